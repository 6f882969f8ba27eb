/*
 * Passes the player's ready, state-change and current-second callbacks on to j, h and b. Their
 * default bodies do nothing, so a subclass overrides only the callbacks it needs.
 */
package d.b.a.a.b.h

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * AbstractYouTubePlayerListener under the obfuscated names the Chromecast glue overrides: j is
 * onReady, h onStateChange and b onCurrentSecond.
 */
abstract class a : AbstractYouTubePlayerListener() {

    open fun j(youTubePlayer: YouTubePlayer) {
    }

    open fun h(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
    }

    open fun b(youTubePlayer: YouTubePlayer, value: Float) {
    }

    override fun onReady(youTubePlayer: YouTubePlayer) = j(youTubePlayer)

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) =
        h(youTubePlayer, state)

    /**
     * The playback position reaches b unchanged as a Float, so fractions of a second are kept.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) = b(youTubePlayer, second)
}
