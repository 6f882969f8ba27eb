/*
 * Gson model of an athlete statistics payload: the top level holds its own "$ref", a reference to
 * the athlete and a splits block. Each split category carries a list of single stats. Every field
 * is nullable, so a missing JSON key leaves null instead of failing, and readers must null-check
 * at each level. The "\$" escape stops Kotlin from reading "$ref" as a string template.
 */
package app.athlete.dto

import com.google.gson.annotations.SerializedName

data class AthleteStatsResponse(
    @SerializedName("\$ref")
    val ref: String?,
    @SerializedName("athlete")
    val athlete: Athlete?,
    @SerializedName("splits")
    val splits: Splits?
) {
    /**
     * Holds only a "$ref" string pointing at the athlete, not the athlete's details.
     */
    data class Athlete(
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
        /**
         * Groups related stats under one name, with an optional summary string.
         */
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
             * value arrives parsed as a Double, while displayValue keeps the string exactly as
             * sent.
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
                @SerializedName("value")
                val value: Double?
            )
        }
    }
}
