package app.youtube.playlist

import com.google.gson.annotations.SerializedName

/**
 * One page of search results. Each item's id is an object holding the videoId.
 */
data class VideoSearchResponse(
    @SerializedName("items") val items: List<Item?>?,
    @SerializedName("nextPageToken") val nextPageToken: String?,
    @SerializedName("prevPageToken") val prevPageToken: String?,
    @SerializedName("pageInfo") val pageInfo: PageInfo?
) {
    data class Item(
        @SerializedName("id") val id: Id?,
        @SerializedName("snippet") val snippet: Snippet?
    )

    data class Id(
        @SerializedName("videoId") val videoId: String?
    )
}
