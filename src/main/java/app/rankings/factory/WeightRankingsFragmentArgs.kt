/*
 * Reads the navigation argument rankingsType out of a Bundle and fails fast with
 * IllegalArgumentException when it is absent or null.
 */
package app.rankings.factory

import android.os.Bundle
import androidx.navigation.NavArgs

data class WeightRankingsFragmentArgs(
    val rankingsType: String
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeightRankingsFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own classes when its
            // contents are read.
            bundle.classLoader = WeightRankingsFragmentArgs::class.java.classLoader
            val __rankingsType : String?
            if (bundle.containsKey("rankingsType")) {
                __rankingsType = bundle.getString("rankingsType")
                if (__rankingsType == null) {
                    throw IllegalArgumentException("Argument \"rankingsType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rankingsType\" is missing and does not have an android:defaultValue")
            }
            // The value is non-null here because both failure paths have already thrown.
            return WeightRankingsFragmentArgs(__rankingsType)
        }
    }
}
