/*
 * Gson model for a graphql/query paging reply: a data payload and a status string.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

data class InstagramNextPageResponse(
    @SerializedName("data") val data: Data?,
    @SerializedName("status") val status: String?,

)
