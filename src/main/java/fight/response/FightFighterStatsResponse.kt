/*
 * Models the JSON body for one fighter's statistics in a fight, which Gson fills in through the
 * SerializedName keys. The data nests from the response to splits, then to a list of categories,
 * each holding a list of stats, so reading one number means walking that chain. Every property is
 * nullable, so callers must handle any level being absent.
 */
package fight.response

import com.google.gson.annotations.SerializedName

data class FightFighterStatsResponse(
    @SerializedName("\$ref")
    val ref: String?,
    @SerializedName("competition")
    val competition: Competition?,
    @SerializedName("splits")
    val splits: Splits?
) {
    data class Competition(
        @SerializedName("\$ref")
        val ref: String?
    )

    data class Splits(
        @SerializedName("abbreviation")
        val abbreviation: String?,
        @SerializedName("categories")
        val categories: List<Category>?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("type")
        val type: String?
    ) {
        data class Category(
            @SerializedName("abbreviation")
            val abbreviation: String?,
            @SerializedName("displayName")
            val displayName: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("shortDisplayName")
            val shortDisplayName: String?,
            @SerializedName("stats")
            val stats: List<Stat>?,
            @SerializedName("summary")
            val summary: String?
        ) {
            /**
             * One statistic, carried both as a numeric value and as a preformatted displayValue
             * string.
             */
            data class Stat(
                @SerializedName("abbreviation")
                val abbreviation: String?,
                @SerializedName("description")
                val description: String?,
                @SerializedName("displayName")
                val displayName: String?,
                @SerializedName("displayValue")
                val displayValue: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("shortDisplayName")
                val shortDisplayName: String?,
                @SerializedName("type")
                val type: String?,
                @SerializedName("value")
                val value: Double?
            )
        }
    }
}
