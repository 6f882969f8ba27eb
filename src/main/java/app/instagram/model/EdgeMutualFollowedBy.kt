/*
 * Gson model with a private count and edge list, each null when missing.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class EdgeMutualFollowedBy(
    @SerializedName("count") private val count: Int?,
    @SerializedName("edges") private val edges: List<Edge>?
)
