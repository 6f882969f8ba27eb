/*
 * Gson model of caption edges; SocialRepository uses the first edge's node text as the
 * description.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class EdgeMediaToCaption(
    @SerializedName("edges") val edges: List<Edge>?
)
