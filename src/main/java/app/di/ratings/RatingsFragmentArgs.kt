/*
 * Reads the ratings destination's arguments back out of a bundle: competition is optional and
 * falls back to "UFC", while eventId and fightId are required, and a missing required key throws
 * IllegalArgumentException.
 */
package app.di.ratings

import android.os.Bundle
import androidx.navigation.NavArgs

data class RatingsFragmentArgs(
    val competition: String,
    val eventId: Long,
    val fightId: Long
) : NavArgs {
    companion object {
        /**
         * @param bundle The bundle containing the arguments for the corresponding [NavDestination]. This
         * can be retrieved inside of a lifecycle aware component such as a fragment via getArguments()
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingsFragmentArgs {
            // The class loader is set before any read, so values are unmarshalled with this
            // class's loader.
            bundle.setClassLoader(RatingsFragmentArgs::class.java.classLoader)
            val competition: String
            // If the key is present but holds null, this throws instead of falling back to the
            // default.
            if (bundle.containsKey("competition")) {
                competition = bundle.getString("competition")
                    ?: throw IllegalArgumentException("Argument \"competition\" is marked as non-null but was passed a null value.")
            } else {
                competition = "UFC"
            }
            val eventId : Long
            // Presence is checked first because getLong returns 0 for an absent key, and that
            // would look the same as a real id of 0.
            if (bundle.containsKey("eventId")) {
                eventId = bundle.getLong("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val fightId : Long
            if (bundle.containsKey("fightId")) {
                fightId = bundle.getLong("fightId")
            } else {
                throw IllegalArgumentException("Required argument \"fightId\" is missing and does not have an android:defaultValue")
            }
            return RatingsFragmentArgs(competition, eventId, fightId)
        }
    }
}
