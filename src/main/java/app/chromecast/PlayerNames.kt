/*
 * Forwards short-named members of the YouTube player and its tracker to the library calls they
 * wrap, with no state or checks of their own.
 */
package app.chromecast

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

// The YouTube player's and its tracker's members under the obfuscated names the Chromecast glue
// calls them by.

internal fun YouTubePlayer.e(listener: YouTubePlayerListener) = addListener(listener)

/**
 * d loads and plays from startSeconds; f, below, only cues the video there until u starts it.
 */
internal fun YouTubePlayer.d(videoId: String, startSeconds: Float) = loadVideo(videoId, startSeconds)

internal fun YouTubePlayer.f(videoId: String, startSeconds: Float) = cueVideo(videoId, startSeconds)

internal fun YouTubePlayer.u() = play()

internal fun YouTubePlayer.v() = pause()

internal val YouTubePlayerTracker.e_3 get() = state

internal val YouTubePlayerTracker.f get() = currentSecond

internal val YouTubePlayerTracker.g: String? get() = videoId
