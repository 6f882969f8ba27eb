/*
 * Finishes the hosting activity of the given fragment when run.
 */
package app.caltavik.args

import com.ralvilia.onboarding.caltavik.CaltaVikFragment

class FinishActivityRunnable(private val fragment: CaltaVikFragment) : Runnable {
  override fun run() {
    fragment.requireActivity().finish()
  }
}
