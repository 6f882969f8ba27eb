/*
 * Vibrates the device for 400 ms each time a Unit arrives, using the fragment's vibrator.
 */
package app.di.landing

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.ralvilia.renbefen.landing.RenbeFenLandingFragment
import io.reactivex.functions.Consumer

class VibrationConsumer(
    private val fragment: RenbeFenLandingFragment
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // VibrationEffect exists only from API 26; -1 equals DEFAULT_AMPLITUDE, and older devices
        // take the plain duration overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (fragment.vibrator as Vibrator).vibrate(VibrationEffect.createOneShot(400, -1))
        } else {
            (fragment.vibrator as Vibrator).vibrate(400)
        }
    }
}
