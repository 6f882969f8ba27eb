/*
 * Declares the social feed source: a first page, then further pages reached by a token.
 */
package app.common.contract

import io.reactivex.Single
import app.common.base.Result
import app.common.model.SocialEntity

interface SocialRepository {
    fun getSocialFeed() : Single<Result<List<SocialEntity>>>
    /**
     * nextPageToken picks the page that follows one already loaded.
     */
    fun getSocialFeedPage(nextPageToken: String) : Single<Result<List<SocialEntity>>>
}
