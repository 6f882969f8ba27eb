/*
 * Drives a video player screen from two BehaviorSubject-fed pipelines set up in init. One loads
 * the selected video by id, and the other fetches playlist pages from the latest playlist id and
 * page token. loadVideo starts both pipelines, and playNextVideo advances within playlistVideos.
 */
package com.ralvilia.videos.videoplayer

import androidx.lifecycle.MutableLiveData
import app.common.model.VideoEntity
import app.domain.usecase.PlaylistVideosUseCase
import app.domain.usecase.VideosDependencies
import app.ui.common.Resource
import app.videos.player.ErrorLogger
import app.videos.player.ErrorReporter
import app.videos.player.PlaylistLoadedHandler
import app.videos.player.PlaylistPageZip
import app.videos.player.RelatedVideosFetcher
import app.videos.player.RelatedVideosModel
import app.videos.player.VideoByIdLoader
import app.videos.player.VideoSelectedHandler
import com.ralvilia.ufcmma.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import app.common.rx.subscribeAppResult

class VideoPlayerViewModel(val getVideoUseCase: VideosDependencies, val getPlaylistUseCase: PlaylistVideosUseCase) :
    BaseViewModel<Resource<VideoEntity>>() {

    var currentVideoId = ""
    val pageTokenSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()
    val playlistIdSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()
    val videoIdSubject: BehaviorSubject<String> = BehaviorSubject.create<String>()
    val playlistVideos = mutableListOf<VideoEntity>()
    val nextVideoState = MutableLiveData<Resource<RelatedVideosModel>>()

    init {
        // switchMapSingle drops the pending load whenever a new id arrives, so only the latest
        // selection reaches VideoSelectedHandler.
        addToComposite(
            subscribeAppResult(
                videoIdSubject.switchMapSingle(VideoByIdLoader(this)),
                VideoSelectedHandler(this),
                ErrorReporter
            )
        )

        // combineLatest emits only after both the playlist id and the page token have a value,
        // then emits again each time either one changes.
        addToComposite(
            subscribeAppResult(
                Observable.combineLatest(playlistIdSubject, pageTokenSubject, PlaylistPageZip)
                    .switchMapSingle(RelatedVideosFetcher(this)),
                PlaylistLoadedHandler(this),
                ErrorLogger
            )
        )
    }

    fun loadVideo(videoId: String, playlistId: String) {
        currentVideoId = ""
        // The token is reset to "" before the new ids are pushed, so the new playlist is fetched
        // from its first page. switchMapSingle discards a fetch that pairs the old playlist with
        // the reset token.
        pageTokenSubject.onNext("")
        videoIdSubject.onNext(videoId)
        playlistIdSubject.onNext(playlistId)
    }

    fun playNextVideo() {
        // If the current id is not in the list, indexOfFirst gives -1 and the first video is
        // chosen. With 3 videos and the current one at index 2, the next index is 3, so nothing
        // happens.
        val nextVideoIndex = playlistVideos.indexOfFirst { it.videoId == videoIdSubject.value } + 1
        if (nextVideoIndex < playlistVideos.size) {
            videoIdSubject.onNext(playlistVideos[nextVideoIndex].videoId)
            nextVideoState.value =
                Resource.Success(RelatedVideosModel(playlistVideos, nextVideoIndex, nextVideoIndex + 1))
        }
    }
}
