/*
 * Handles the local player's callbacks. It stores the player on the controller, gives it
 * castTracker through e and reports onVideoReady. ENDED is forwarded as onVideoEnded.
 */
package app.chromecast

import d.b.a.a.b.e
import d.b.a.a.b.f

internal class LocalPlayerEventHandler(private val controller: ChromecastPlayerController, private val listener: ChromecastPlayerController.LocalPlayerListener)
    : d.b.a.a.b.h.a() {

    override fun b(youTubePlayer: f, value: Float) {
        // While a cast is connected and castTracker holds PLAYING, every b callback calls v on
        // this local player.
        if (controller.castConnected && controller.castTracker.e_3 == e.PLAYING) {
            youTubePlayer.v()
        }
    }

    override fun j(youTubePlayer: f) {
        controller.localPlayer = youTubePlayer
        youTubePlayer.e(controller.castTracker)
        listener.onVideoReady()
    }

    override fun h(youTubePlayer: f, state: e) {
        when (state) {
            e.ENDED -> listener.onVideoEnded()
            else -> {
            }
        }
    }
}
