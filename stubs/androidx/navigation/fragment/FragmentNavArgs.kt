// Stand-in for navigation-fragment-ktx (not served here; the Java navigation fragment library is): the
// Fragment extension that reads a destination's arguments through the generated Args class's fromBundle.
package androidx.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs

inline fun <reified Args : NavArgs> Fragment.navArgs(): Lazy<Args> = lazy {
    val bundle = arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    Args::class.java.getMethod("fromBundle", Bundle::class.java).invoke(null, bundle) as Args
}
