package app.youtube.playlist

import com.google.gson.annotations.SerializedName

/**
 * Videos looked up by id. viewCount comes as a decimal string.
 */
data class VideoListResponse(
    @SerializedName("items") val items: List<Item?>?
) {
    data class Item(
        @SerializedName("id") val id: String?,
        @SerializedName("snippet") val snippet: Snippet?,
        @SerializedName("statistics") val statistics: Statistics?
    )

    data class Statistics(
        @SerializedName("viewCount") val viewCount: String?
    )
}
