/*
 * Holds the required galleryId argument for the album screen and rebuilds it from a navigation
 * Bundle.
 */
package app.album.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlbumFragmentArgs(
    val galleryId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlbumFragmentArgs {
            bundle.classLoader = AlbumFragmentArgs::class.java.classLoader
            val __galleryId : Long
            // The key is checked first because getLong returns 0 for an absent key. Without the
            // check a missing argument would pass silently; here it throws instead.
            if (bundle.containsKey("galleryId")) {
                __galleryId = bundle.getLong("galleryId")
            } else {
                throw IllegalArgumentException("Required argument \"galleryId\" is missing and does not have an android:defaultValue")
            }
            return AlbumFragmentArgs(__galleryId)
        }
    }
}
