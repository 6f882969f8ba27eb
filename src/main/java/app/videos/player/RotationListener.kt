package app.videos.player

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.WindowManager
import com.ralvilia.videos.videoplayer.VideoPlayerFragment

class RotationListener(
    private val owner: VideoPlayerFragment.ControllerFactory,
    context: Context
) :
    android.view.OrientationEventListener(context) {

    /** Built by the player with its context, which it has once it is attached. */
    constructor(fragment: VideoPlayerFragment, context: Context?) :
        this(VideoPlayerFragment.ControllerFactory(fragment), requireNotNull(context))

    override fun onOrientationChanged(orientation: Int) {
        // With 30, each band is 30 degrees wide. For example, 45 falls in 30..60, while 10 and 80
        // fall in none.
        val orientationThreshold = 30
        // Matches when the orientation lies inside the middle band of one of the 90 degree steps
        val currentRotation: List<Int> = (0..360 step 90).filter {
            orientation in (it + orientationThreshold)..(it + 90 - orientationThreshold)
        }

        // An unknown orientation (-1) falls in no band, so nothing happens.
        if (!currentRotation.isNullOrEmpty()) {
            // The display rotation falls back to -1 when the context or WindowManager is
            // unavailable.
            val rotation = ((owner.fragment.context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.rotation ?: -1)
            val fragment = owner.fragment
            if (rotation != fragment.selectedIndex) {
                val binding = VideoPlayerFragment.bindingOf(fragment)
                // After 500 ms the user's rotation setting applies again.
                binding.playerView.postDelayed({ owner.fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER }, 500)
                // Reset so the next mismatch is detected afresh.
                fragment.selectedIndex = -1
            }
        }
    }
}
