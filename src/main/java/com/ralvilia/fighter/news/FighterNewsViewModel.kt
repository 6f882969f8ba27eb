/*
 * Loads one page of news for the current page number and filter string, and publishes the result
 * through the handlers built with this view model.
 */
package com.ralvilia.fighter.news

import app.common.model.NewsEntity
import app.domain.usecase.NewsUseCaseFactory
import app.fighter.news.NewsErrorHandler
import app.fighter.news.NewsPageLoadFunction
import app.fighter.news.NewsResultHandler
import app.fighter.news.PageGuidZipper
import app.ui.common.Resource
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult

class FighterNewsViewModel(
    getFighterNewsUseCase: NewsUseCaseFactory
) : BaseViewModel<Resource<List<NewsEntity>>>() {

    var pageIndex = 0
    val fighterNewsUseCase: NewsUseCaseFactory
    val pageSubject = BehaviorSubject.create<Int>()
    val filterSubject = BehaviorSubject.create<String>()

    init {
        fighterNewsUseCase = getFighterNewsUseCase

        // combineLatest emits nothing until both subjects have a value; after that, a change to
        // either one re-runs PageGuidZipper on the two latest values, and switchMapSingle drops
        // the load still pending for the previous pair.
        addToComposite(
            (
                Observable.combineLatest(pageSubject, filterSubject, PageGuidZipper)
                    .switchMapSingle(NewsPageLoadFunction(this))).subscribeAppResult(
                NewsResultHandler(this),
                NewsErrorHandler(this)
            ))
    }
}
