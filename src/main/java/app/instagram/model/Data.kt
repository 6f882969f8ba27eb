/*
 * Gson model for a response payload, holding the user object or null.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("user") val user: User?
)
