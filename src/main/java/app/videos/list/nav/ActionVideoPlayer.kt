package app.videos.list.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

/**
 * Navigation action to the player. The bundle keys must match those read by
 * VideoPlayerFragmentArgs.fromBundle.
 */
data class ActionVideoPlayer(
    val videoId: String,
    val playlistId: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionVideoPlayer

    override val arguments: Bundle
        get() {
            // A new bundle is built on every access.
            val result = Bundle()
            result.putString("videoId", this.videoId)
            result.putString("playlistId", this.playlistId)

            return result
        }
}
