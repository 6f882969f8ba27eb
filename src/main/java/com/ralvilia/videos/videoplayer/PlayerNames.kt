package com.ralvilia.videos.videoplayer

import app.chromecast.ChromecastPlayerController
import app.main.core.ui.ViewAction
import app.ui.common.ViewState
import app.ui.video.VideoListItem
import app.videos.player.VideoPlayerStateObserver
import com.ralvilia.ufcmma.views.EndlessRecyclerView
import ui.binding.BaseVideoPlayerBinding

// The names the video player calls for its view model's, controller's, binding's and items'
// members.

internal val VideoPlayerViewModel.videoState get() = state

internal val VideoPlayerViewModel.relatedVideosState get() = nextVideoState

internal val VideoPlayerViewModel.selectedVideoId get() = videoIdSubject

internal val VideoPlayerViewModel.videos get() = playlistVideos

/** Load more asks for the playlist's next page, if it has one (VideoPlayerStateObserver). */
internal fun VideoPlayerViewModel.handleAction(action: ViewAction) = when (action) {
    ViewAction.LoadMore -> VideoPlayerStateObserver<Any>(this).accept(ViewState.Hidden)
}

internal val ChromecastPlayerController.isCasting get() = castConnected

internal val ChromecastPlayerController.chromecastPlayer get() = castPlayer

internal var EndlessRecyclerView.isLoadingMore
    get() = loading
    set(value) {
        loading = value
    }

internal val BaseVideoPlayerBinding.container get() = rootLayout

internal val VideoListItem.video get() = videoEntity
