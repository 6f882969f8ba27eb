/*
 * Opens the system share chooser with a plain-text message built from a string resource and a
 * short link for the given video id.
 */
package app.videos.player

import android.content.Intent
import com.ralvilia.ufcmma.R
import com.ralvilia.videos.videoplayer.VideoPlayerFragment

class VideoPlayerShareHandler(private val fragment: VideoPlayerFragment) : (String) -> Unit {
    override fun invoke(videoId: String) {
        val message = fragment.getString(R.string.video_player_share_message, "https://youtu.be/$videoId")
        // The text/plain type lets any app that accepts text appear in the chooser.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }

        fragment.startActivity(Intent.createChooser(sendIntent, fragment.getString(R.string.video_player_share_video)))
    }
}
