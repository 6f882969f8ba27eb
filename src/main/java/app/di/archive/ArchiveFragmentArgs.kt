/*
 * Reads the archive screen's required year from a navigation bundle, and rejects a bundle that
 * lacks it.
 */
package app.di.archive

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the archive screen.
 */
data class ArchiveFragmentArgs(
    val year: Long,
) : NavArgs {

    companion object {
        /**
         * Creates arguments from a bundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArchiveFragmentArgs {
            bundle.classLoader = ArchiveFragmentArgs::class.java.classLoader

            // Bundle.getLong returns 0 for a missing key, so this check throws instead of letting
            // 0 pass as a year.
            if (!bundle.containsKey("year")) {
                throw IllegalArgumentException("Required argument \"year\" is missing and does not have an android:defaultValue")
            }

            val year: Long = bundle.getLong("year")

            return ArchiveFragmentArgs(year)
        }
    }
}
