/*
 * Rebuilds the fragment's single navigation argument from a Bundle; when the isForOnboarding key
 * is absent, the flag falls back to false, matching the constructor default.
 */
package app.caltavik.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CaltaVikFragmentArgs(val isForOnboarding: Boolean = false) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CaltaVikFragmentArgs {
      bundle.setClassLoader(CaltaVikFragmentArgs::class.java.classLoader)
      return CaltaVikFragmentArgs(if (bundle.containsKey("isForOnboarding")) bundle.getBoolean("isForOnboarding") else false)
    }
  }
}
