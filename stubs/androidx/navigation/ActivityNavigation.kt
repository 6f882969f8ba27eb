// Stand-in for navigation-runtime-ktx (not served here; the Java navigation runtime is): the Activity
// extension that finds the NavController of a NavHost view.
package androidx.navigation

import android.app.Activity
import androidx.annotation.IdRes

fun Activity.findNavController(@IdRes viewId: Int): NavController = Navigation.findNavController(this, viewId)
