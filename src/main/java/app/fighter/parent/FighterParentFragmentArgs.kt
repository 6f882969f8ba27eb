/*
 * Holds the required fighterId argument for the fighter parent screen and reads it back from a
 * navigation Bundle.
 */
package app.fighter.parent

import android.os.Bundle
import androidx.navigation.NavArgs

data class FighterParentFragmentArgs(
    val fighterId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FighterParentFragmentArgs {
            // Points the bundle at this class's class loader before any value is read.
            bundle.classLoader = FighterParentFragmentArgs::class.java.classLoader
            val __fighterId : Long
            // An absent key throws IllegalArgumentException, so the call never falls back to
            // getLong's default of 0.
            if (bundle.containsKey("fighterId")) {
                __fighterId = bundle.getLong("fighterId")
            } else {
                throw IllegalArgumentException("Required argument \"fighterId\" is missing and does not have an android:defaultValue")
            }
            return FighterParentFragmentArgs(__fighterId)
        }
    }
}
