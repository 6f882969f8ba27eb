package com.ralvilia.news.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ufc.core.toLiveData
import app.ui.common.Resource
import app.common.model.NewsEntity
import app.domain.usecase.NewsFeedUseCase
import app.domain.usecase.NewsUseCase
import app.domain.usecase.PreferencesUseCase
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import x.u.navigationui.c

class ArticleViewModel constructor(
    val getArticleUseCase: NewsFeedUseCase,
    val getRelatedArticlesUseCase: NewsUseCase,
    val darkModeUseCase: PreferencesUseCase
) :
    BaseViewModel<Resource<NewsEntity>>() {

    /**
     * BehaviorSubject replays the latest id to any subscriber that arrives after it was emitted.
     */
    val articleIdSubject = BehaviorSubject.create<Long>()

    val relatedArticlesIds = BehaviorSubject.create<List<Long>>()

    /**
     * LATEST keeps only the newest preference value when the observer falls behind.
     */
    val isDarkMode: LiveData<Boolean> = darkModeUseCase.repository.isDarkMode()
        .toLiveData(BackpressureStrategy.LATEST)

    val relatedArticles = MutableLiveData<List<NewsEntity>>()

    init {
        val articles = articleIdSubject.p { getArticleUseCase(it).addToLoadingState() }

        // Every loaded article requests its related articles
        val articlesWithRelated = c.i(articles) { relatedArticlesIds.onNext(it.relatedArticlesIds) }

        addToComposite(
            c.w(
                articlesWithRelated,
                { headerState.value = Resource.Success(it) },
                { headerState.value = Resource.Error(it) }
            )
        )

        // Errors here are only printed, so relatedArticles keeps its previous list and the
        // carousel is not cleared.
        addToComposite(
            c.w(
                relatedArticlesIds.p { getRelatedArticlesUseCase(it) },
                { relatedArticles.value = it },
                { it.printStackTrace() }
            )
        )
    }
}
