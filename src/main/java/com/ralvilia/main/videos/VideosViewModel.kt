package com.ralvilia.main.videos

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.common.Resource
import app.common.model.VideoEntity
import app.domain.usecase.PlaylistVideosUseCase
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult
import app.di.videos.*
import app.ui.common.ViewState

/**
 * [BaseViewModel] for the videos screen.
 * Every emission of [refreshSubject] reloads all of the playlists below.
 *
 * @property getPlaylistUseCase use case that loads the videos of a playlist
 */
class VideosViewModel constructor(
    val getPlaylistUseCase: PlaylistVideosUseCase
) :
    BaseViewModel<Resource<List<VideoEntity>>>() {

    /**
     * Subject that triggers the playlist pipelines
     */
    val refreshSubject = BehaviorSubject.create<Any>()

    /**
     * Videos of the first playlist
     */
    val featuredVideos = MutableLiveData<List<VideoEntity>>()

    /**
     * Videos of the second playlist
     */
    val fightVideos = MutableLiveData<List<VideoEntity>>()

    /**
     * Videos of the third playlist
     */
    val interviewVideos = MutableLiveData<List<VideoEntity>>()

    /**
     * Videos of the fourth playlist
     */
    val highlightVideos = MutableLiveData<List<VideoEntity>>()

    /**
     * Videos of the fifth playlist
     */
    val trainingVideos = MutableLiveData<List<VideoEntity>>()

    /**
     * Every playlist has its own subscription on refreshSubject. Only the first playlist's errors
     * reach headerState; the other error handlers just print the stack trace, so a failed
     * secondary playlist leaves its LiveData as it was. The fight and interview playlists pass 30
     * as the second argument, while the rest use the use case's default.
     */
    init {
        // First playlist pipeline, its errors go to the screen state
        addToComposite(
            refreshSubject.flatMapSingle(VideosFeaturedMapper(this)).subscribeAppResult(
                VideosSplitSink(this),
                VideosErrorHandler(this)
            )
        )

        // Second playlist pipeline
        addToComposite(
            refreshSubject.flatMapSingle(VideosLatestMapper(this)).subscribeAppResult(
                VideosAllSink(this),
                VideosErrorLogger
            )
        )

        // Third playlist pipeline
        addToComposite(
            refreshSubject.flatMapSingle(VideosUploadsMapper(this)).subscribeAppResult(
                VideosPopularSink(this),
                DetailErrorLogger
            )
        )

        // Fourth playlist pipeline
        addToComposite(
            refreshSubject.flatMapSingle(VideosPlaylistMapper(this)).subscribeAppResult(
                VideosTrendingSink(this),
                FeedErrorLogger
            )
        )

        // Fifth playlist pipeline
        addToComposite(
            refreshSubject.flatMapSingle(VideosRecentMapper(this)).subscribeAppResult(
                VideosNewSink(this),
                ListErrorLogger
            )
        )
    }

    /**
     * The emitted Unit is only a trigger. None of the playlist lambdas read the value, and
     * BehaviorSubject replays it to any later subscriber.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Reload every playlist
        refreshSubject.onNext(Unit)
    }

    /**
     * A pull to refresh arrives here as Shown and reloads every playlist.
     */
    fun handleAction(action: ViewState) = VideosRefreshConsumer(this).accept(action)
}
