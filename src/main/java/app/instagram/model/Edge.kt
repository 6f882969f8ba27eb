/*
 * Gson model wrapping one node of a list; node is null when the JSON omits it.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class Edge(
    @SerializedName("node") val node: Node?
)
