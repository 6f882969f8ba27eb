/*
 * Models the status JSON of one fight, as returned by getFightStatus. It combines clock and period
 * data with a nested result and a nested type that describes progress. Every field is nullable, so
 * a missing key leaves the matching property null.
 */
package fight.response

import com.google.gson.annotations.SerializedName

data class FightResultResponse(
    @SerializedName("\$ref")
    val ref: String?,
    @SerializedName("clock")
    val clock: Double?,
    @SerializedName("displayClock")
    val displayClock: String?,
    @SerializedName("featured")
    val featured: Boolean?,
    @SerializedName("period")
    val period: Int?,
    @SerializedName("result")
    val result: Result?,
    @SerializedName("type")
    val type: Type?
) {
    data class Result(
        @SerializedName("displayName")
        val displayName: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("shortDisplayName")
        val shortDisplayName: String?
    )

    /**
     * Holds the fight's state flags and text, such as whether it is completed.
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
