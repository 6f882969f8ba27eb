package com.ralvilia.main.videos

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.common.Resource
import app.common.model.VideoEntity
import app.domain.usecase.PlaylistVideosUseCase
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.subjects.BehaviorSubject
import x.u.navigationui.c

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
            c.w(
                refreshSubject.p { getPlaylistUseCase(FEATURED_PLAYLIST_ID).addToLoadingState() },
                { featuredVideos.value = it },
                { headerState.value = Resource.Error(it) }
            )
        )

        // Second playlist pipeline
        addToComposite(
            c.w(
                refreshSubject.p { getPlaylistUseCase(FIGHTS_PLAYLIST_ID, 30).addToLoadingState() },
                { fightVideos.value = it },
                { it.printStackTrace() }
            )
        )

        // Third playlist pipeline
        addToComposite(
            c.w(
                refreshSubject.p { getPlaylistUseCase(INTERVIEWS_PLAYLIST_ID, 30).addToLoadingState() },
                { interviewVideos.value = it },
                { it.printStackTrace() }
            )
        )

        // Fourth playlist pipeline
        addToComposite(
            c.w(
                refreshSubject.p { getPlaylistUseCase(HIGHLIGHTS_PLAYLIST_ID).addToLoadingState() },
                { highlightVideos.value = it },
                { it.printStackTrace() }
            )
        )

        // Fifth playlist pipeline
        addToComposite(
            c.w(
                refreshSubject.p { getPlaylistUseCase(TRAINING_PLAYLIST_ID).addToLoadingState() },
                { trainingVideos.value = it },
                { it.printStackTrace() }
            )
        )
    }

    /**
     * The emitted Unit is only a trigger. None of the playlist lambdas read the value, and
     * BehaviorSubject replays it to any later subscriber.
     */
    override fun f(owner: LifecycleOwner) {
        // Reload every playlist
        refreshSubject.onNext(Unit)
    }
}
