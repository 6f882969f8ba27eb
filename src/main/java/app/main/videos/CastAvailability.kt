package app.main.videos

import androidx.fragment.app.Fragment
import com.google.android.gms.cast.framework.CastContext

/**
 * Whether the Cast framework can be used on this device: its shared context can be had (it throws
 * where Google Play services or the Cast options are missing).
 */
fun Fragment.isCastAvailable(): Boolean = try {
    CastContext.getSharedInstance(requireContext())
    true
} catch (e: RuntimeException) {
    false
}
