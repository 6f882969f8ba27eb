/*
 * Gson model carrying a private like count, left null when the key is absent.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class EdgeLikedBy(
    @SerializedName("count") private val count: Int?
)
