/*
 * Loads an article by id and then its related articles. Each id on articleIdSubject is fetched
 * through switchMapSingle, so a newer id drops the older request; a loaded article publishes its
 * related ids to relatedArticlesIds, whose own switchMap fills relatedArticles. Article results
 * and errors go to state.
 */
package com.ralvilia.news.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.toLiveData
import app.ui.common.Resource
import app.common.model.NewsEntity
import app.domain.usecase.NewsFeedUseCase
import app.domain.usecase.NewsUseCase
import app.domain.usecase.PreferencesUseCase
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.doOnAppNext
import app.common.rx.subscribeAppResult

class ArticleViewModel constructor(
    val getArticleUseCase: NewsFeedUseCase,
    val getRelatedArticlesUseCase: NewsUseCase,
    val darkModeUseCase: PreferencesUseCase
) :
    BaseViewModel<Resource<NewsEntity>>() {

    val articleIdSubject = BehaviorSubject.create<Long>()

    val relatedArticlesIds = BehaviorSubject.create<List<Long>>()

    /**
     * The preference stream becomes LiveData, keeping only the latest value under backpressure.
     */
    val isDarkMode: LiveData<Boolean> = darkModeUseCase.repository.isDarkModeEnabled()
        .toLiveData(BackpressureStrategy.LATEST)

    val relatedArticles = MutableLiveData<List<NewsEntity>>()

    /**
     * The loaded article's state, under the name the article screen reads.
     */
    val headerState get() = state

    init {
        val articles = articleIdSubject.switchMapSingle { getArticleUseCase(it).addToLoadingState() }

        // Every loaded article requests its related articles
        val articlesWithRelated = articles.doOnAppNext { relatedArticlesIds.onNext(it.relatedArticlesIds) }

        addToComposite(
            articlesWithRelated.subscribeAppResult(
                { state.value = Resource.Success(it) },
                { state.value = Resource.Error(errorMessageRes(it)) }
            )
        )

        // A related-articles error only prints its stack trace, and relatedArticles keeps its last
        // list.
        addToComposite(
            relatedArticlesIds.switchMapSingle { getRelatedArticlesUseCase(it) }.subscribeAppResult(
                { relatedArticles.value = it },
                { it.throwable.printStackTrace() }
            )
        )
    }
}
