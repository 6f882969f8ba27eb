/*
 * Handles the cast player's callbacks for ChromecastPlayerController. When j delivers the player,
 * it is stored on the controller and the controls, and given the local tracker and the controls
 * through e. It is then passed to d with the g and f of the first tracker whose g is set, cast
 * tracker before local; with neither, the cast listener hears onNoVideoLoaded. From h, only ENDED
 * is forwarded.
 */
package app.chromecast

import d.b.a.a.b.e
import d.b.a.a.b.f

internal class CastPlayerListener(private val controller: ChromecastPlayerController) : d.b.a.a.b.h.a() {

    override fun j(youTubePlayer: f) {
        controller.castPlayer = youTubePlayer

        // Fills the controls' lateinit player, so a play/pause click before this call would throw.
        controller.castControls.youTubePlayer = youTubePlayer

        youTubePlayer.e(controller.localTracker)
        youTubePlayer.e(controller.castControls)

        if (controller.castTracker.g != null) {
            youTubePlayer.d(controller.castTracker.g!!, controller.castTracker.f)
        } else if (controller.localTracker.g != null) {
            youTubePlayer.d(controller.localTracker.g!!, controller.localTracker.f)
        } else {
            controller.castListener.onNoVideoLoaded()
        }
    }

    override fun h(youTubePlayer: f, state: e) {
        when (state) {
            e.ENDED -> controller.castListener.onCastVideoEnded()
            else -> {
            }
        }
    }
}
