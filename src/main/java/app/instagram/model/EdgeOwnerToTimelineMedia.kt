/*
 * Gson model of a timeline page; SocialRepository maps its edges and uses page_info's endCursor as
 * the next token.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class EdgeOwnerToTimelineMedia(
    @SerializedName("count") private val count: Int?,
    @SerializedName("edges") val edges: List<Edge>?,
    @SerializedName("page_info") val page_info: PageInfo?
)
