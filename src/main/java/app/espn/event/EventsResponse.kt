/*
 * Gson models for the scoreboard response that ScoreboardApi.getScoreboard emits. The response
 * holds the requested day, the events on it, and league and season context. Each level is a nested
 * data class with nullable fields, so a missing key becomes null and callers must null-check each
 * step down. Several nested classes share a name but differ in shape, so each is reached through
 * its full nested path.
 */
package app.espn.event

import com.google.gson.annotations.SerializedName

/**
 * The top-level season is a separate type from the seasons nested in Event and League.
 */
data class EventsResponse(
    @SerializedName("day") val day: Day?,
    @SerializedName("events") val events: List<Event?>?,
    @SerializedName("leagues") val leagues: List<League?>?,
    @SerializedName("season") val season: Season?
) {
    data class Day(
        @SerializedName("date") val date: String?
    )

    /**
     * Competitions and links are typed as lists of Any, so Gson fills them with generic maps,
     * lists, strings, numbers and booleans. Reading them needs casts.
     */
    data class Event(
        @SerializedName("competitions") val competitions: List<Any?>?,
        @SerializedName("date") val date: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("links") val links: List<Any?>?,
        @SerializedName("name") val name: String?,
        @SerializedName("season") val season: Season?,
        @SerializedName("shortName") val shortName: String?,
        @SerializedName("status") val status: Status?,
        @SerializedName("uid") val uid: String?,
        @SerializedName("venues") val venues: List<Venue?>?
    ) {
        /**
         * This has the same shape as the top-level EventsResponse.Season but is a different type,
         * so the two cannot be assigned to each other.
         */
        data class Season(
            @SerializedName("type") val type: Int?,
            @SerializedName("year") val year: Int?
        )

        /**
         * Completion and state text are reached only through status.type.
         */
        data class Status(
            @SerializedName("type") val type: Type?
        ) {
            data class Type(
                @SerializedName("completed") val completed: Boolean?,
                @SerializedName("description") val description: String?,
                @SerializedName("detail") val detail: String?,
                @SerializedName("id") val id: String?,
                @SerializedName("name") val name: String?,
                @SerializedName("shortDetail") val shortDetail: String?,
                @SerializedName("state") val state: String?
            )
        }

        /**
         * Venues come as a list, and each venue holds a city and state address.
         */
        data class Venue(
            @SerializedName("address") val address: Address?,
            @SerializedName("fullName") val fullName: String?,
            @SerializedName("id") val id: String?
        ) {
            data class Address(
                @SerializedName("city") val city: String?,
                @SerializedName("state") val state: String?
            )
        }
    }

    /**
     * Calendar is a list of Any, like the untyped lists in Event. The calendar start and end dates
     * are kept as raw strings.
     */
    data class League(
        @SerializedName("abbreviation") val abbreviation: String?,
        @SerializedName("calendar") val calendar: List<Any?>?,
        @SerializedName("calendarEndDate") val calendarEndDate: String?,
        @SerializedName("calendarIsWhitelist") val calendarIsWhitelist: Boolean?,
        @SerializedName("calendarStartDate") val calendarStartDate: String?,
        @SerializedName("calendarType") val calendarType: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("season") val season: Season?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("uid") val uid: String?
    ) {
        /**
         * Here the season type is an object with an id, name and abbreviation, unlike the plain
         * Int in the other two Season classes.
         */
        data class Season(
            @SerializedName("endDate") val endDate: String?,
            @SerializedName("startDate") val startDate: String?,
            @SerializedName("type") val type: Type?,
            @SerializedName("year") val year: Int?
        ) {
            data class Type(
                @SerializedName("abbreviation") val abbreviation: String?,
                @SerializedName("id") val id: String?,
                @SerializedName("name") val name: String?,
                @SerializedName("type") val type: Int?
            )
        }
    }

    /**
     * Mirrors Event.Season field for field, with an Int type and year.
     */
    data class Season(
        @SerializedName("type") val type: Int?,
        @SerializedName("year") val year: Int?
    )
}
