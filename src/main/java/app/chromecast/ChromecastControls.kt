/*
 * Drives one play/pause button in the cast controls view from state callbacks. h records whether
 * playback is running, by ordinal. It shows the button for PLAYING, PAUSED, VIDEO_CUED and
 * UNSTARTED, hides it while BUFFERING, and leaves visibility alone for other states. It shows the
 * pause icon only during PLAYING. A click calls v or u on the stored player, depending on the
 * recorded flag.
 */
package app.chromecast

import android.view.ViewGroup
import android.widget.ImageView
import app.ui.ImageLoader
import com.ralvilia.ufcmma.R
import d.b.a.a.b.e
import d.b.a.a.b.f

class ChromecastControls(private val controlsView: ViewGroup) : d.b.a.a.b.h.a() {

    val playPauseButton: ImageView = controlsView.findViewById(R.id.playbackButton)
    private var isPlaying: Boolean = false
    /**
     * Set by CastPlayerListener once the cast player arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var youTubePlayer: f

    init {
        playPauseButton.setOnClickListener {
            // isPlaying changes only in h, never here, so the branch follows the last reported
            // state rather than the click.
            if (isPlaying) {
                youTubePlayer.v()
            } else {
                youTubePlayer.u()
            }
        }
    }

    override fun h(youTubePlayer: f, state: e) {
        // Matched on the player state's ordinal
        when (state.ordinal) {
            1 -> ImageLoader.hide(playPauseButton)
            2, 4, 5 -> isPlaying = false
            3 -> isPlaying = true
        }

        playPauseButton.setImageResource(if (!isPlaying) {
            R.drawable.ic_pause_cast_mini
        } else {
            R.drawable.ic_play_cast_mini
        })

        if (state == e.PLAYING || state == e.PAUSED || state == e.VIDEO_CUED || state == e.UNSTARTED) {
            ImageLoader.show(playPauseButton)
        } else if (state == e.BUFFERING) {
            ImageLoader.hide(playPauseButton)
        }

        playPauseButton.setImageResource(if (state == e.PLAYING) {
            R.drawable.ic_pause_cast_mini
        } else {
            R.drawable.ic_play_cast_mini
        })
    }

}
