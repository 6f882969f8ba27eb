/*
 * Gson model holding the user object found under the graphql key.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class Graphql(
    @SerializedName("user")
    val user: User?
)
