/*
 * Request body carrying paging fields, with defaults for id and page size.
 */
package com.ralvilia.data.social.remote

import androidx.annotation.Keep

@Keep
data class InstagramRequest(
    val id: Int = 22832340,
    val first: Int = 12,
    val after: String
)
