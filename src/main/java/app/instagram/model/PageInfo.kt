/*
 * Gson model for a paging cursor and a flag saying whether more results exist.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

/**
 * Either field is null when its key is absent from the JSON.
 */
data class PageInfo(
    @SerializedName("end_cursor")
    val endCursor: String?,

    @SerializedName("has_next_page")
    val hasNextPage: Boolean?
) {
    // Labels follow the JSON field names.
    override fun toString(): String =
        "PageInfo(end_cursor=$endCursor, has_next_page=$hasNextPage)"
}
