/*
 * Acts on a Boolean launch decision: true opens the main feature through the activity's feature
 * navigator, passing the deeplink extra; false starts onboarding by class name.
 */
package app.ui

import io.reactivex.functions.Consumer
import app.util.ViewUtils
import com.ralvilia.ufcmma.LaunchActivity

class LaunchObserver<T>(private val activity: LaunchActivity) : Consumer<Boolean> {

    override fun accept(shouldOpenMain: Boolean) {
        when (shouldOpenMain) {
            true -> {
                // This is null when the launch intent carries no such extra, and the null is
                // passed on.
                val deeplinkName = activity.intent.getStringExtra("deeplink")
                activity.featureNavigator.openMain(deeplinkName)
            }
            false -> {
                val intent = activity.featureNavigator.createIntent("com.ralvilia.onboarding.OnboardingActivity", null)
                ViewUtils.startInternalActivity(activity.featureNavigator.context, intent)
            }
        }
    }
}
