/*
 * Describes the navigation from the welcome screen to the CaltaVik fragment, packing the
 * onboarding flag into the Bundle the destination reads back.
 */
package app.caltavik.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvilia.ufcmma.R

data class ActionWelcomeFragmentToCaltaVikFragment(val isForOnboarding: Boolean = false) : NavDirections {
  override fun getArguments(): Bundle {
    val __outBundle = Bundle()
    // The key must match the one fromBundle reads in CaltaVikFragmentArgs.
    __outBundle.putBoolean("isForOnboarding", this.isForOnboarding)
    return __outBundle
  }

  override fun getActionId(): Int = R.id.action_welcomeFragment_to_caltaVikFragment
}
