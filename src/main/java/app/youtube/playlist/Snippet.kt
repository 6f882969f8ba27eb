package app.youtube.playlist

import com.google.gson.annotations.SerializedName

/**
 * The snippet shared by playlist items, videos and search results. publishedAt is ISO 8601 text.
 */
data class Snippet(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("publishedAt") val publishedAt: String?,
    @SerializedName("thumbnails") val thumbnails: Thumbnails?
)

data class Thumbnails(
    @SerializedName("high") val high: Thumbnail?,
    @SerializedName("standard") val standard: Thumbnail?
)

data class Thumbnail(
    @SerializedName("url") val url: String?
)

data class PageInfo(
    @SerializedName("totalResults") val totalResults: Int?
)
