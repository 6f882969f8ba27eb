/*
 * Holds the shape of one fight record as parsed from JSON by Gson, with one nested data class per
 * nested JSON object. Each property is mapped to its JSON key through @SerializedName, so Kotlin
 * names can change without breaking parsing as long as the annotation value stays. Every property
 * is nullable, so a key missing from the payload leaves that property null instead of failing. The
 * classes only carry data and have no behaviour to call in any order.
 */
package fight.response

import com.google.gson.annotations.SerializedName

/**
 * Dates, timestamps and ids stay raw strings, and nothing is parsed here. The type class is reused
 * for both the single type and the types list. Competitor list entries are nullable, so a JSON
 * null inside the array survives as a null element. Links is typed List<Any?>, so Gson fills it
 * with its generic map, list, string, boolean and double values.
 */
data class FightResponse(
    @SerializedName("\$ref")
    val ref: String?,
    @SerializedName("boxscoreAvailable")
    val boxscoreAvailable: Boolean?,
    @SerializedName("boxscoreSource")
    val boxscoreSource: BoxscoreSource?,
    @SerializedName("bracketAvailable")
    val bracketAvailable: Boolean?,
    @SerializedName("broadcasts")
    val broadcasts: Broadcasts?,
    @SerializedName("cardSegment")
    val cardSegment: CardSegment?,
    @SerializedName("commentaryAvailable")
    val commentaryAvailable: Boolean?,
    @SerializedName("competitors")
    val competitors: List<Competitor?>?,
    @SerializedName("conversationAvailable")
    val conversationAvailable: Boolean?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("gameSource")
    val gameSource: GameSource?,
    @SerializedName("gamecastAvailable")
    val gamecastAvailable: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("lastUpdated")
    val lastUpdated: String?,
    @SerializedName("linescoreSource")
    val linescoreSource: LinescoreSource?,
    @SerializedName("lineupAvailable")
    val lineupAvailable: Boolean?,
    @SerializedName("links")
    val links: List<Any?>?,
    @SerializedName("liveAvailable")
    val liveAvailable: Boolean?,
    @SerializedName("matchNumber")
    val matchNumber: Int?,
    @SerializedName("neutralSite")
    val neutralSite: Boolean?,
    @SerializedName("odds")
    val odds: Odds?,
    @SerializedName("onWatchESPN")
    val onWatchESPN: Boolean?,
    @SerializedName("pickcenterAvailable")
    val pickcenterAvailable: Boolean?,
    @SerializedName("playByPlayAvailable")
    val playByPlayAvailable: Boolean?,
    @SerializedName("playByPlaySource")
    val playByPlaySource: PlayByPlaySource?,
    @SerializedName("possessionArrowAvailable")
    val possessionArrowAvailable: Boolean?,
    @SerializedName("previewAvailable")
    val previewAvailable: Boolean?,
    @SerializedName("recapAvailable")
    val recapAvailable: Boolean?,
    @SerializedName("recent")
    val recent: Boolean?,
    @SerializedName("shotChartAvailable")
    val shotChartAvailable: Boolean?,
    @SerializedName("statsSource")
    val statsSource: StatsSource?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("summaryAvailable")
    val summaryAvailable: Boolean?,
    @SerializedName("tickets")
    val tickets: Tickets?,
    @SerializedName("ticketsAvailable")
    val ticketsAvailable: Boolean?,
    @SerializedName("timeValid")
    val timeValid: Boolean?,
    @SerializedName("timeoutsAvailable")
    val timeoutsAvailable: Boolean?,
    @SerializedName("type")
    val type: Type?,
    @SerializedName("types")
    val types: List<Type?>?,
    @SerializedName("uid")
    val uid: String?
) {
    // The five source classes share the same description, id and state shape but are separate
    // types, so editing one leaves the others unchanged.
    data class BoxscoreSource(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("state")
        val state: String?
    )

    // "\$ref" escapes the Kotlin template sign, so the JSON key read is literally $ref; this class
    // holds nothing but that string.
    data class Broadcasts(
        @SerializedName("\$ref")
        val ref: String?
    )

    // Name, id and description of the card segment are kept as plain strings with no fixed set of
    // values.
    data class CardSegment(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?
    )

    // Same three fields as the other source classes, filled from the gameSource object.
    data class GameSource(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("state")
        val state: String?
    )

    // Filled from the linescoreSource object.
    data class LinescoreSource(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("state")
        val state: String?
    )

    // Only the $ref string of the odds object is kept.
    data class Odds(
        @SerializedName("\$ref")
        val ref: String?
    )

    // Filled from the playByPlaySource object.
    data class PlayByPlaySource(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("state")
        val state: String?
    )

    // Filled from the statsSource object.
    data class StatsSource(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("state")
        val state: String?
    )

    // Status is read only as a $ref string, so no state value is available on this type.
    data class Status(
        @SerializedName("\$ref")
        val ref: String?
    )

    // Tickets keep only their $ref string, while the separate ticketsAvailable flag sits on the
    // outer class.
    data class Tickets(
        @SerializedName("\$ref")
        val ref: String?
    )

    // Abbreviation, id and text are free strings taken as given.
    data class Type(
        @SerializedName("abbreviation")
        val abbreviation: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("text")
        val text: String?
    )

    // Nested classes are not inner, so Gson can build them without an outer instance; order and
    // winner stay null when absent, so callers must not treat null as false or zero.
    data class Competitor(
        @SerializedName("\$ref")
        val ref: String?,
        @SerializedName("athlete")
        val athlete: Athlete?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("order")
        val order: Int?,
        @SerializedName("record")
        val record: Record?,
        @SerializedName("statistics")
        val statistics: Statistics?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("uid")
        val uid: String?,
        @SerializedName("winner")
        val winner: Boolean?
    ) {
        // Only the athlete's $ref is kept.
        data class Athlete(
            @SerializedName("\$ref")
            val ref: String?
        )

        // Only the record's $ref is kept.
        data class Record(
            @SerializedName("\$ref")
            val ref: String?
        )

        // Only the statistics' $ref is kept.
        data class Statistics(
            @SerializedName("\$ref")
            val ref: String?
        )
    }
}
