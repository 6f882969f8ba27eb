/*
 * Gson model for one page of a playlistItems response, returned by VideoApi.listPlaylistItems.
 * Every field is nullable, list elements included, so readers check each level.
 */
package app.youtube.playlist

import com.google.gson.annotations.SerializedName

/**
 * One page of a playlist's items. Gson leaves any missing key null.
 */
data class ChannelPlaylistResponse(
    @SerializedName("items") val items: List<Item?>?,
    @SerializedName("nextPageToken") val nextPageToken: String?,
    @SerializedName("prevPageToken") val prevPageToken: String?,
    @SerializedName("pageInfo") val pageInfo: PageInfo?
) {
    /**
     * id names the playlist entry; the video itself is named by contentDetails.videoId.
     */
    data class Item(
        @SerializedName("id") val id: String?,
        @SerializedName("snippet") val snippet: Snippet?,
        @SerializedName("contentDetails") val contentDetails: ContentDetails?
    )

    /**
     * videoPublishedAt is kept as the received text, not parsed.
     */
    data class ContentDetails(
        @SerializedName("videoId") val videoId: String?,
        @SerializedName("videoPublishedAt") val videoPublishedAt: String?
    )
}
