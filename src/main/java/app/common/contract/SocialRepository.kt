package app.common.contract

import a0.c.r
import app.common.base.Result
import app.common.model.SocialEntity

interface SocialRepository {
    fun getSocialFeed() : r<Result<List<SocialEntity>>>
    /**
     * Continues the feed from a token instead of a page number.
     */
    fun getSocialFeedPage(nextPageToken: String) : r<Result<List<SocialEntity>>>
}
