/*
 * Navigation action that packs a video id and playlist id into a bundle.
 */
package app.videos.list.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class ActionVideoPlayer(
    val videoId: String,
    val playlistId: String
) : NavDirections {
    override fun getActionId(): Int
        = R.id.actionVideoPlayer

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // These keys are the same ones VideoPlayerFragmentArgs.fromBundle reads back.
            result.putString("videoId", this.videoId)
            result.putString("playlistId", this.playlistId)

            return result
        }
}
