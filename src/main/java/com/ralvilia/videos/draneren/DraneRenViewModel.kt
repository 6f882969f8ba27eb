/*
 * Loads the video hub's lists by sending each refresh signal to five independent fetch pipelines,
 * each with its own success observer and error handler. onStart pushes a refresh signal.
 * switchMapSingle makes a newer refresh drop the result of a fetch still running on the same
 * pipeline. The LiveData fields are public so the fragment can observe them, and the fetch and
 * observer classes are given this view model.
 */
package com.ralvilia.videos.draneren

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.common.Resource
import app.common.model.VideoEntity
import app.domain.usecase.PlaylistVideosUseCase
import app.draneren.ui.ApplyAllVideosObserver
import app.draneren.ui.ApplyPopularObserver
import app.draneren.ui.ApplyPreviewObserver
import app.draneren.ui.ApplyVideosObserver
import app.draneren.ui.ErrorStateMapper
import app.draneren.ui.FetchPlaylist
import app.draneren.ui.FetchUploadsLong
import app.draneren.ui.FetchUploadsShort
import app.draneren.ui.FetchUploadsThree
import app.draneren.ui.FetchUploadsTwo
import app.draneren.ui.LogErrorAndReport
import app.draneren.ui.LogErrorHandler
import app.draneren.ui.LogErrorOnly
import app.draneren.ui.LogErrorToCrashlytics
import app.draneren.ui.SplitVideosObserver
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult
import io.reactivex.Single

class DraneRenViewModel(
    val getPlaylistUseCase: PlaylistVideosUseCase
) : BaseViewModel<Resource<List<VideoEntity>>>() {

    /**
     * All five pipelines subscribe in init before any value is pushed, so every onNext starts one
     * fetch in each pipeline.
     */
    val refreshSubject = BehaviorSubject.create<Any>()

    /**
     * The fragment observes each of these lists and routes it into its own section.
     */
    val ufcVideos = MutableLiveData<List<VideoEntity>>()
    val bellatorVideos = MutableLiveData<List<VideoEntity>>()
    val oneVideos = MutableLiveData<List<VideoEntity>>()

    val jreVideos = MutableLiveData<List<VideoEntity>>()
    val espnVideos = MutableLiveData<List<VideoEntity>>()

    init {
        // Only this first pipeline passes the view model to its error handler; the other four
        // error handlers get no reference to it.
        addToComposite(
            subscribeAppResult(
                refreshSubject.switchMapSingle(
                    FetchUploadsTwo(
                        this
                    )
                ),
                SplitVideosObserver(this),
                ErrorStateMapper(this)
            )
        )

        addToComposite(
            subscribeAppResult(
                refreshSubject.switchMapSingle(
                    FetchUploadsLong(
                        this
                    )
                ),
                ApplyVideosObserver(this),
                LogErrorHandler()
            )
        )

        addToComposite(
            subscribeAppResult(
                refreshSubject.switchMapSingle(
                    FetchUploadsThree(
                        this
                    )
                ),
                ApplyAllVideosObserver(this),
                LogErrorToCrashlytics()
            )
        )

        addToComposite(
            subscribeAppResult(
                refreshSubject.switchMapSingle(FetchPlaylist(this)),
                ApplyPreviewObserver(this),
                LogErrorAndReport()
            )
        )

        addToComposite(
            subscribeAppResult(
                refreshSubject.switchMapSingle(FetchUploadsShort(this)),
                ApplyPopularObserver(this),
                LogErrorOnly()
            )
        )
    }

    /**
     * Every call refreshes all five pipelines, even while earlier fetches are still running.
     */
    override fun onStart(owner: LifecycleOwner) {
        refreshSubject.onNext(Unit)
    }

    /**
     * The playlist request of one stream, counted in the loading state while it runs.
     */
    fun <T> fetchVideos(single: Single<T>): Single<T> = single.addToLoadingState()
}
