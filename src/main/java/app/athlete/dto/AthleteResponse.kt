/*
 * Models the JSON body of an athlete lookup as Kotlin data classes that Gson fills by matching
 * each @SerializedName key, with nested classes for sub-objects. Every property is nullable, so a
 * key missing from the payload leaves null instead of failing, and callers must null-check each
 * value. Statistics, records and the event log arrive here only as "$ref" strings, while
 * AthleteService has separate calls that return their typed bodies.
 */
package app.athlete.dto

import com.google.gson.annotations.SerializedName

data class AthleteResponse(
    @SerializedName("\$ref") val ref: String?,
    @SerializedName("accolades") val accolades: List<Any?>?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("age") val age: Int?,
    @SerializedName("association") val association: Association?,
    @SerializedName("citizenship") val citizenship: String?,
    @SerializedName("citizenshipCountry") val citizenshipCountry: CitizenshipCountry?,
    @SerializedName("dateOfBirth") val dateOfBirth: String?,
    @SerializedName("displayHeight") val displayHeight: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("displayReach") val displayReach: String?,
    @SerializedName("displayWeight") val displayWeight: String?,
    @SerializedName("eventLog") val eventLog: EventLog?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("flag") val flag: Flag?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("guid") val guid: String?,
    @SerializedName("headshot") val headshot: Headshot?,
    @SerializedName("height") val height: Double?,
    @SerializedName("id") val id: String?,
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("linked") val linked: Boolean?,
    @SerializedName("links") val links: List<Any?>?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("reach") val reach: Double?,
    @SerializedName("records") val records: Records?,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("stance") val stance: Stance?,
    @SerializedName("statistics") val statistics: Statistics?,
    @SerializedName("status") val status: Status?,
    @SerializedName("styles") val styles: List<Style>?,
    @SerializedName("uid") val uid: String?,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("weightClass") val weightClass: WeightClass?
) {
    // Stance, WeightClass and Style share the same id and text shape but are separate types, so
    // changing one leaves the others untouched.
    data class Stance(
        @SerializedName("id") val id: String?,
        @SerializedName("text") val text: String?
    )

    data class Headshot(
        @SerializedName("alt") val alt: String?,
        @SerializedName("href") val href: String?
    )

    data class CitizenshipCountry(
        @SerializedName("abbreviation") val abbreviation: String?,
        @SerializedName("alternateColor") val alternateColor: String?,
        @SerializedName("alternateId") val alternateId: String?,
        @SerializedName("color") val color: String?
    )

    data class Association(
        @SerializedName("id") val id: String?,
        @SerializedName("location") val location: Location?,
        @SerializedName("name") val name: String?
    ) {
        /**
         * Nested inside Association because location appears as an object under association in the
         * JSON.
         */
        data class Location(
            @SerializedName("city") val city: String?,
            @SerializedName("country") val country: String?
        )
    }

    // Holds only the reference string, not statistic values; the typed statistics body comes from
    // AthleteService.getStatistics.
    data class Statistics(
        @SerializedName("\$ref") val ref: String?
    )

    data class Records(
        @SerializedName("\$ref") val ref: String?
    )

    data class EventLog(
        @SerializedName("\$ref") val ref: String?
    )

    // rel is a list, so one image can carry several relation tags; nothing here orders or
    // deduplicates them.
    data class Image(
        @SerializedName("href") val href: String?,
        @SerializedName("rel") val rel: List<String>?
    )

    data class WeightClass(
        @SerializedName("id") val id: String?,
        @SerializedName("text") val text: String?
    )

    data class Status(
        @SerializedName("abbreviation") val abbreviation: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?
    )

    // Flag repeats the href and rel pair of Image and adds alt text.
    data class Flag(
        @SerializedName("alt") val alt: String?,
        @SerializedName("href") val href: String?,
        @SerializedName("rel") val rel: List<String>?
    )

    data class Style(
        @SerializedName("id") val id: String?,
        @SerializedName("text") val text: String?
    )
}
