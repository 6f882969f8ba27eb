package app.videos.player

import com.ralvilia.videos.videoplayer.VideoPlayerFragment
import ui.binding.BaseVideoPlayerBinding

// The player fragment's and binding's members under the names the rotation listener uses.

/** The display rotation the player was locked in, or -1 for none. */
internal var VideoPlayerFragment.selectedIndex
    get() = currentIndex
    set(value) {
        currentIndex = value
    }

internal fun VideoPlayerFragment.Companion.bindingOf(fragment: VideoPlayerFragment) = fragment.binding

internal val BaseVideoPlayerBinding.playerView get() = youtubePlayer
