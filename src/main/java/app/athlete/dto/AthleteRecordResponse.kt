/*
 * Gson models for one page of athlete records: the outer object carries count and paging fields,
 * and each Item is one record. Every property is nullable, so JSON keys that are absent become
 * null rather than failing the parse, and callers must check each value.
 */
package app.athlete.dto

import com.google.gson.annotations.SerializedName

data class AthleteRecordResponse(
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
     * An Item holds a numeric value next to displayValue, which is text ready to show, and stats
     * holds a nested list of breakdowns; ref, id and summary exist only at this level.
     */
    data class Item(
        @SerializedName("\$ref")
        val ref: String?,
        @SerializedName("abbreviation")
        val abbreviation: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("displayName")
        val displayName: String?,
        @SerializedName("displayValue")
        val displayValue: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("shortDisplayName")
        val shortDisplayName: String?,
        @SerializedName("stats")
        val stats: List<Stat>?,
        @SerializedName("summary")
        val summary: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("value")
        val value: Double?
    ) {
        /**
         * A Stat has the same descriptive and value fields as Item but no ref, id, summary or
         * further stats, so nesting stops here.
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
