package com.ralvilia.videos.videoplayer

import androidx.lifecycle.MutableLiveData
import app.chromecast.ChromecastPlayerController
import app.main.core.ui.ViewAction
import app.ui.common.ViewState
import app.ui.video.VideoListItem
import app.videos.player.VideoPlayerStateObserver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.ralvilia.ufcmma.views.EndlessRecyclerView
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import ui.binding.BaseVideoPlayerBinding

// The names the video player calls: library members under their obfuscated names (Groupie, LiveData,
// the YouTube player), and its view model's, controller's, binding's and items' members under the
// names it uses for them.

internal fun GroupAdapter<*>.m(group: Group) = add(group)

internal fun Section.A(groups: Collection<Group>) = update(groups)

internal fun Section.i(groups: Collection<Group>) = addAll(groups)

internal fun <T> MutableLiveData<T>.j(value: T) = setValue(value)

internal fun YouTubePlayer.d(videoId: String, startSeconds: Float) = loadVideo(videoId, startSeconds)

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
