/*
 * Gson model for saved media with a private count, untyped edges and paging info.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class EdgeSavedMedia(
    @SerializedName("count") private val count: Int?,
    @SerializedName("edges") private val edges: List<Any?>?,
    @SerializedName("page_info") private val page_info: PageInfo?
)
