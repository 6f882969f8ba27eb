/*
 * Describes the JSON body of an event details response as immutable Kotlin data classes that Gson
 * fills by reflection, matching each key through its @SerializedName annotation. Gson walks the
 * root object into EventDetailsResponse and descends into the nested classes key by key, down to
 * competitions, their competitors and the status blocks. Many nested objects keep only a "$ref"
 * string, so only that one key is read from them. Every property is nullable because a key missing
 * from the JSON is left null. Nothing here holds shared state or needs calls in a set order.
 */
package app.espn.event

import com.google.gson.annotations.SerializedName

/**
 * Root of the parsed tree; the date strings are kept exactly as received, with no date parsing
 * done here.
 */
data class EventDetailsResponse(
    @SerializedName("\$ref")
    val ref: String?,
    @SerializedName("competitions")
    val competitions: List<Competition?>?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("league")
    val league: League?,
    @SerializedName("links")
    val links: List<Any?>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("season")
    val season: Season?,
    @SerializedName("seasonType")
    val seasonType: SeasonType?,
    @SerializedName("shortName")
    val shortName: String?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("ticketsAvailable")
    val ticketsAvailable: Boolean?,
    @SerializedName("timeValid")
    val timeValid: Boolean?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("venues")
    val venues: List<Venue?>?
) {
    /**
     * Holds only the "$ref" key of a venue entry; Gson skips any other keys in that object.
     */
    data class Venue(
        @SerializedName("\$ref")
        val ref: String?
    )

    /**
     * Inside this class the names Status and Type resolve to its own nested classes, not to the
     * root's Status or Status.Type. So competitions[i].status has only a ref, while the root
     * status carries the full state. Gson reads matchNumber as an Int, so a fractional number
     * there makes the whole parse fail. The links elements come back as Gson's generic maps,
     * lists, strings, numbers or booleans. Equality of this data class compares those elements
     * too.
     */
    data class Competition(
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
        @SerializedName("officials")
        val officials: Officials?,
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
        // Only a reference, unlike the root Status whose type holds completed, state and detail.
        data class Status(
            @SerializedName("\$ref")
            val ref: String?
        )

        // Keeps only the "$ref" of the odds object; odds values are not read from this response.
        data class Odds(
            @SerializedName("\$ref")
            val ref: String?
        )

        // Same three fields as the other source classes, but a separate type, so values cannot be
        // passed across them.
        data class LinescoreSource(
            @SerializedName("description")
            val description: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("state")
            val state: String?
        )

        // Shape of a stats source entry: description, id and state, each null when its key is
        // absent.
        data class StatsSource(
            @SerializedName("description")
            val description: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("state")
            val state: String?
        )

        // Game source entry with the same shape as the other source classes; state is kept as a
        // raw string.
        data class GameSource(
            @SerializedName("description")
            val description: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("state")
            val state: String?
        )

        // Only the "$ref" of the broadcasts object; no broadcast list is parsed here.
        data class Broadcasts(
            @SerializedName("\$ref")
            val ref: String?
        )

        // Only the "$ref" of the officials object; no names are parsed here.
        data class Officials(
            @SerializedName("\$ref")
            val ref: String?
        )

        // Play-by-play source entry with description, id and state, matched key for key.
        data class PlayByPlaySource(
            @SerializedName("description")
            val description: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("state")
            val state: String?
        )

        // Used for both the single type and each entry of the types list in Competition, so both
        // share id and text.
        data class Type(
            @SerializedName("id")
            val id: String?,
            @SerializedName("text")
            val text: String?
        )

        // Boxscore source entry, structurally identical to the other source classes.
        data class BoxscoreSource(
            @SerializedName("description")
            val description: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("state")
            val state: String?
        )

        // One side of a competition. Only the scalar keys (id, uid, type, order, winner) are read
        // in full; athlete, linescores, record and statistics hold only refs. The winner flag
        // stays null, not false, when the key is missing.
        data class Competitor(
            @SerializedName("\$ref")
            val ref: String?,
            @SerializedName("athlete")
            val athlete: Athlete?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("linescores")
            val linescores: Linescores?,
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
            // Reference to the competitor's statistics; only "$ref" is read.
            data class Statistics(
                @SerializedName("\$ref")
                val ref: String?
            )

            // Reference to the competitor's line scores; only "$ref" is read.
            data class Linescores(
                @SerializedName("\$ref")
                val ref: String?
            )

            // Reference to the competitor's record; only "$ref" is read.
            data class Record(
                @SerializedName("\$ref")
                val ref: String?
            )

            // Reference to the competitor's athlete; only "$ref" is read.
            data class Athlete(
                @SerializedName("\$ref")
                val ref: String?
            )
        }

        // Card segment with description, id and name; it has name where the source classes have
        // state.
        data class CardSegment(
            @SerializedName("description")
            val description: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("name")
            val name: String?
        )
    }

    /**
     * Only the "$ref" of the league object is kept.
     */
    data class League(
        @SerializedName("\$ref")
        val ref: String?
    )

    /**
     * Only the "$ref" of the season object is kept.
     */
    data class Season(
        @SerializedName("\$ref")
        val ref: String?
    )

    /**
     * Only the "$ref" of the season type object is kept.
     */
    data class SeasonType(
        @SerializedName("\$ref")
        val ref: String?
    )

    /**
     * The event's own status, the only Status in this response that carries real state fields
     * rather than a ref.
     */
    data class Status(
        @SerializedName("type")
        val type: Type?
    ) {
        /**
         * Completion and progress of the event: completed is a Boolean, while state, detail and
         * shortDetail stay raw strings. A missing completed key gives null, so checks must handle
         * three cases, not two.
         */
        data class Type(
            @SerializedName("completed")
            val completed: Boolean?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("detail")
            val detail: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("shortDetail")
            val shortDetail: String?,
            @SerializedName("state")
            val state: String?
        )
    }
}
