/*
 * Gson model for collections; its untyped edges are parsed by Gson into generic maps, lists or
 * primitives.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class EdgeMediaCollections(
    @SerializedName("count") private val count: Int?,
    @SerializedName("edges") private val edges: List<Any?>?,
    @SerializedName("page_info") private val page_info: PageInfo?
)
