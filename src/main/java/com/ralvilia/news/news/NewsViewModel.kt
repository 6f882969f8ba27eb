/*
 * Loads pages of latest news and turns each result into a Resource state for the news screen.
 * Every offset pushed into offsetSubject starts one repository fetch, and switchMapSingle drops
 * any earlier fetch still running. The success branch reads the offset field rather than the
 * emitted value, so the field must be set before each push. onStart does this for the first page.
 * Failures are logged and reported, then mapped to Idle for network failures and Error otherwise.
 */
package com.ralvilia.news.news

import androidx.lifecycle.LifecycleOwner
import app.common.rx.applySingleSchedulers
import app.common.rx.subscribeUfcResult
import app.ui.common.Resource
import app.common.base.Failure
import app.common.model.NewsEntity
import app.domain.usecase.NewsUseCaseFactory
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class NewsViewModel(private val getNewsUseCase: NewsUseCaseFactory) :
    BaseViewModel<Resource<List<NewsEntity>>>() {

    var offset = 0
    /**
     * A BehaviorSubject, which hands its latest offset to any later subscriber.
     */
    val offsetSubject = BehaviorSubject.create<Int>()

    init {
        // Each offset pushed into the subject starts one fetch for that page, drops any fetch still
        // in flight, and feeds the shared loading state.
        offsetSubject.switchMapSingle {
            getNewsUseCase.newsRepository.getLatestNews(it)
                .applySingleSchedulers(getNewsUseCase.schedulerProvider)
                .addToLoadingState()
        }.subscribeUfcResult(
            success = {
                when {
                    // An empty later page, with offset above 0, matches no branch and leaves the
                    // state unchanged.
                    it.isEmpty() && offset == 0 -> {
                        state.value = Resource.Empty()
                    }
                    it.isNotEmpty() && offset == 0 -> {
                        state.value = Resource.Success(it)
                    }
                    it.isNotEmpty() -> {
                        if (offset > 0) {
                            state.value =
                                Resource.SuccessMore(it)
                        }
                    }
                }
            },

            failure = {
                Timber.e(it.throwable)
                FirebaseCrashlytics.getInstance().recordException(it.throwable)
                state.value = when (it) {
                    is Failure.NetworkFailure -> Resource.Idle()
                    else -> Resource.Error(errorMessageRes(it))
                }
            }
        ).addToComposite()
    }

    override fun onStart(owner: LifecycleOwner) {
        // The field is set to 0 before 0 is emitted, so the success branch sees offset 0. Each
        // start reloads the first page and yields Success or Empty.
        offsetSubject.onNext(0.also { offset = it })
    }
}
