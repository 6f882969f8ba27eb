/*
 * Gson model for a height and a width; both are private, so other code cannot read them.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class Dimensions(
    @SerializedName("height") private val height: Int?,
    @SerializedName("width") private val width: Int?
)
