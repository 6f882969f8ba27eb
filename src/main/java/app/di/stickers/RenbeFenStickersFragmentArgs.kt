/*
 * Navigation arguments for the stickers screen, rebuilt from a Bundle by fromBundle. competition
 * is optional and falls back to "UFC". eventId, fightId and rating must all be present, and a
 * missing key makes fromBundle throw IllegalArgumentException instead of building a partial
 * object.
 */
package app.di.stickers

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenbeFenStickersFragmentArgs(
    val competition: String = "UFC",
    val eventId: Long,
    val fightId: Long,
    val rating: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenbeFenStickersFragmentArgs {
            // Gives the bundle this class's class loader before any value is read from it.
            bundle.setClassLoader(RenbeFenStickersFragmentArgs::class.java.classLoader)
            val __competition : String
            // A key that is present but holds null is rejected rather than defaulted; only an
            // absent key gets "UFC".
            if (bundle.containsKey("competition")) {
                __competition = bundle.getString("competition")
                    ?: throw IllegalArgumentException("Argument \"competition\" is marked as non-null but was passed a null value.")
            } else {
                __competition = "UFC"
            }
            val __eventId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would hide the omission; the same holds for fightId and for getInt on rating.
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getLong("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __fightId : Long
            if (bundle.containsKey("fightId")) {
                __fightId = bundle.getLong("fightId")
            } else {
                throw IllegalArgumentException("Required argument \"fightId\" is missing and does not have an android:defaultValue")
            }
            val __rating : Int
            if (bundle.containsKey("rating")) {
                __rating = bundle.getInt("rating")
            } else {
                throw IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue")
            }
            return RenbeFenStickersFragmentArgs(__competition, __eventId, __fightId, __rating)
        }
    }
}
