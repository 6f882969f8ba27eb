/*
 * Rebuilds a video list's required playlist id from a navigation bundle, and fails at once instead
 * of creating args with a missing value.
 */
package app.videos.list.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoListFragmentArgs(
    val playlistId: String
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoListFragmentArgs {
            bundle.classLoader = VideoListFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, since no
            // default exists.
            return VideoListFragmentArgs(
                if (bundle.containsKey("playlistId")) (bundle.getString(
                    "playlistId"
                ) ?: throw IllegalArgumentException("Argument \"playlistId\" is marked as non-null but was passed a null value.")) else throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            )
        }
    }
}
