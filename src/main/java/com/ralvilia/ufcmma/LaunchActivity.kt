package com.ralvilia.ufcmma

import android.os.Bundle
import app.domain.usecase.OnboardingUseCase
import app.ui.base.BaseActivity
import app.navigation.FeatureNavigator
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/**
 * Routes to onboarding or home only after the remote config fetch finishes, so values activated by
 * it are in place before the next screen starts.
 */
class LaunchActivity : BaseActivity() {

    @Inject
    lateinit var onboardingUseCase: OnboardingUseCase

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var navigator: FeatureNavigator

    override val layoutRes: Int
        get() = R.layout.activity_launch

    override fun inject() {
        // Builds this activity's graph on top of the application-wide component; the activity is
        // passed both as activity and as context.
        DaggerLaunchComponent.builder()
            .activity(this)
            .context(this)
            .coreComponent(coreComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start screen is chosen once the remote config fetch has finished, whether it succeeded or not.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { it ->
                val disposable = onboardingUseCase.preferencesRepository.hasSeenOnboarding()
                    .subscribe { hasSeenOnboarding -> navigator.onboardingOrHome(hasSeenOnboarding) }
                disposables.c(disposable)
            }
    }
}
