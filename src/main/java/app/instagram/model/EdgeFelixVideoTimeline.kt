/*
 * Gson model for a video list with count, edges and paging info, all private and nullable.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class EdgeFelixVideoTimeline(
    @SerializedName("count") private val count: Int?,
    @SerializedName("edges") private val edges: List<Edge>?,
    @SerializedName("page_info") private val page_info: PageInfo?
)
