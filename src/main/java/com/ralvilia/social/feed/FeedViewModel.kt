/*
 * Holds the feed state and two independent Rx pipelines that fill it: a refresh stream for the
 * first page and a page-token stream for later pages. Mappers that hold this view model turn each
 * emission into a Single, and handlers write the results back. Both subscriptions are kept as
 * base-class disposables.
 */
package com.ralvilia.social.feed

import app.ui.common.Resource
import app.common.model.SocialEntity
import app.domain.usecase.SocialUseCase
import app.feed.viewmodel.FeedAppendHandler
import app.feed.viewmodel.FeedErrorHandler
import app.feed.viewmodel.FeedIgnoreErrorHandler
import app.feed.viewmodel.FeedLoadMapper
import app.feed.viewmodel.FeedNextPageMapper
import app.feed.viewmodel.FeedPostsHandler
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult

class FeedViewModel(val getSocialUseCase: SocialUseCase) : BaseViewModel<Resource<List<SocialEntity>>>() {
    var pageToken = ""
    val pageTokenSubject = BehaviorSubject.create<String>()
    /**
     * Seeded with a value, so the first page loads as soon as init subscribes. pageTokenSubject
     * has no seed and emits nothing until a token is pushed.
     */
    val refreshSubject = BehaviorSubject.createDefault(Any())

    init {
        // First page, reloaded on every refresh
        addDisposable(
            subscribeAppResult(refreshSubject.switchMapSingle(FeedLoadMapper(this)), FeedPostsHandler(this), FeedErrorHandler(this))
        )

        // Following pages, appended to the list
        addDisposable(
            subscribeAppResult(
                pageTokenSubject.switchMapSingle(FeedNextPageMapper(this)),
                FeedAppendHandler(this),
                FeedIgnoreErrorHandler
            )
        )
    }
}
