/*
 * Rebuilds the photo screen's arguments from a Bundle: a non-null string array of photo URLs and a
 * start position. Both are required, and IllegalArgumentException is thrown when either key is
 * absent or the array is null.
 */
package app.gallery.photo

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhotoFragmentArgs(
	val photoUrl: Array<String>,
	val position: Int
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PhotoFragmentArgs {
			bundle.classLoader = PhotoFragmentArgs::class.java.classLoader
			val __photoUrl : Array<String>?
			if (bundle.containsKey("photoUrl")) {
				__photoUrl = bundle.getStringArray("photoUrl")
				if (__photoUrl == null) {
					throw IllegalArgumentException("Argument \"photoUrl\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"photoUrl\" is missing and does not have an android:defaultValue")
			}
			val __position : Int
			// The key is checked first because getInt returns 0 for a missing entry, which could
			// not be told apart from a real first position.
			if (bundle.containsKey("position")) {
				__position = bundle.getInt("position")
			} else {
				throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
			}
			return PhotoFragmentArgs(__photoUrl, __position)
		}
	}
}
