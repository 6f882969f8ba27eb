/*
 * Reads the player's arguments from a navigation bundle: videoId is required and must not be null,
 * while playlistId falls back to a fixed default when it is absent.
 */
package app.videos.player

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoPlayerFragmentArgs(
    val videoId: String,
    val playlistId: String = "UUvgfXK4nTYKudb0rFR6noLA"
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
            bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
            // Checking containsKey first gives a missing key and an explicit null different error
            // messages.
            val __videoId: String?
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getString("videoId")
                if (__videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            val __playlistId: String
            // A present key that holds null still throws. Only an absent key uses the default, and
            // that default must stay equal to the constructor's.
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getString("playlistId") ?: throw IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.")
            } else {
                __playlistId = "UUvgfXK4nTYKudb0rFR6noLA"
            }
            return VideoPlayerFragmentArgs(__videoId, __playlistId)
        }
    }
}
