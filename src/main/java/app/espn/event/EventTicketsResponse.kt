/*
 * Gson models for the ticket-listing response that EventApi.getEventTickets emits: one page of
 * ticket items, each carrying prices, availability and a list of links. Every field is nullable,
 * so callers must null-check at each level.
 */
package app.espn.event

import com.google.gson.annotations.SerializedName

/**
 * The count and page fields describe the position of this page within a paginated list.
 */
data class EventTicketsResponse(
    @SerializedName("count") val count: Int?,
    @SerializedName("items") val items: List<Item?>?,
    @SerializedName("pageCount") val pageCount: Int?,
    @SerializedName("pageIndex") val pageIndex: Int?,
    @SerializedName("pageSize") val pageSize: Int?
) {
    /**
     * The backslash stops Kotlin string templating, so the JSON key matched is literally "$ref".
     */
    data class Item(
        @SerializedName("\$ref") val ref: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("links") val links: List<Link?>?,
        @SerializedName("maxPrice") val maxPrice: Double?,
        @SerializedName("numberAvailable") val numberAvailable: Int?,
        @SerializedName("startingPrice") val startingPrice: Double?,
        @SerializedName("summary") val summary: String?,
        @SerializedName("totalPostings") val totalPostings: Int?
    ) {
        /**
         * The rel field is a list of strings rather than a single value.
         */
        data class Link(
            @SerializedName("href") val href: String?,
            @SerializedName("isExternal") val isExternal: Boolean?,
            @SerializedName("isPremium") val isPremium: Boolean?,
            @SerializedName("language") val language: String?,
            @SerializedName("rel") val rel: List<String?>?,
            @SerializedName("shortText") val shortText: String?,
            @SerializedName("text") val text: String?
        )
    }
}
