/*
 * Gson model for a node's owner, holding only a nullable id and username.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class Owner(
    @SerializedName("id")
    val id: String?,

    @SerializedName("username")
    val username: String?
)
