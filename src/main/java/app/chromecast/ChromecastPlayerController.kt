/*
 * Links a local player view and a cast session through two trackers and a castConnected flag.
 * Building it registers a LocalPlayerEventHandler on the local view. f starts the cast context
 * with a CastPlayerListener and sets the flag. n hands the local tracker's g and f back to the
 * local player, hides the cast button and clears the flag. The listeners cross-wire the trackers:
 * localTracker goes to the cast player and castTracker to the local one.
 */
package app.chromecast

import android.view.ViewGroup
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.ui.ImageLoader
import d.b.a.a.b.e
import d.b.a.a.b.f

class ChromecastPlayerController(
        localPlayerEventsListener: LocalPlayerListener,
        internal val castListener: CastEventListener,
        private val localPlayerView: YouTubePlayerView,

        private val castControlsView: ViewGroup) : d.b.a.d.a.d.a.d_2 {

    internal val castControls: ChromecastControls = ChromecastControls(castControlsView)
    internal var localPlayer: f? = null
    internal var castPlayer: f? = null

    internal val localTracker = d.b.a.a.b.a.d_2()
    internal val castTracker = d.b.a.a.b.a.d_2()
    internal var castConnected = false

    interface LocalPlayerListener {
        fun onVideoReady()
        fun onVideoEnded()
    }

    interface CastEventListener {
        fun onNoVideoLoaded()
        fun onCastVideoEnded()
    }

    init {
        val youTubeListener = LocalPlayerEventHandler(this, localPlayerEventsListener)
        localPlayerView.addYouTubePlayerListener(youTubeListener)
    }

    override fun f(chromecastYouTubePlayerContext: d.b.a.d.a.c) {
        val castPlayerListener = CastPlayerListener(this)
        chromecastYouTubePlayerContext.initialize(castPlayerListener)
        castConnected = true
    }

    override fun h() {
        localPlayer?.v()
    }

    override fun n() {
        // Uses d when the tracker last held PLAYING and f otherwise; with no stored local player
        // or no g, neither is called.
        if (localTracker.e_3 == e.PLAYING) {
            localTracker.g?.let { localPlayer?.d(it, localTracker.f) }
        } else {
            localTracker.g?.let { localPlayer?.f(it, localTracker.f) }
        }
        ImageLoader.hide(castControls.playPauseButton)
        castConnected = false
    }
}
