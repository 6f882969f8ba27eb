/*
 * Gson models for a paged athlete event log: the root holds its own $ref link and an Events page,
 * whose items point to a competition, competitor and event only by $ref link, plus a played flag.
 * Every property is nullable.
 */
package app.athlete.dto

import com.google.gson.annotations.SerializedName

/**
 * Each ref reads the JSON key "\$ref"; the backslash stops Kotlin string templating, so Gson
 * matches the literal key $ref.
 */
data class AthleteEventLogResponse(
    @SerializedName("\$ref")
    val ref: String?,
    @SerializedName("events")
    val events: Events?
) {
    data class Events(
        @SerializedName("count")
        val count: Int?,
        @SerializedName("items")
        val items: List<Item>?,
        @SerializedName("pageCount")
        val pageCount: Int?,
        @SerializedName("pageIndex")
        val pageIndex: Int?,
        @SerializedName("pageSize")
        val pageSize: Int?
    ) {
        /**
         * Because played is a nullable Boolean, an item without that key reads as null, which is
         * distinct from false.
         */
        data class Item(
            @SerializedName("competition")
            val competition: Competition?,
            @SerializedName("competitor")
            val competitor: Competitor?,
            @SerializedName("event")
            val event: Event?,
            @SerializedName("played")
            val played: Boolean?
        ) {
            data class Competition(
                @SerializedName("\$ref")
                val ref: String?
            )

            data class Competitor(
                @SerializedName("\$ref")
                val ref: String?
            )

            data class Event(
                @SerializedName("\$ref")
                val ref: String?
            )
        }
    }
}
