/*
 * Launch screen that injects its fields through a launch component built on the app-wide core
 * component, then waits for a Remote Config fetch-and-activate to finish before reading the
 * onboarding flag. That flag stream goes to a LaunchObserver bound to this activity, and its
 * subscription is kept in the inherited disposables.
 */
package com.ralvilia.ufcmma

import android.os.Bundle
import app.domain.usecase.SaveCratePromo
import app.ui.base.BaseActivity
import app.navigation.FeatureNavigator
import app.ui.LaunchObserver
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class LaunchActivity : BaseActivity() {

    @Inject
    lateinit var onboardingUseCase: SaveCratePromo

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    override fun getLayoutResId(): Int = R.layout.activity_launch

    /**
     * The fields are lateinit, so reading any of them before this inject call throws
     * UninitializedPropertyAccessException.
     */
    override fun injectDependencies() {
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
                val disposable = onboardingUseCase.preferencesRepository.observeOnboardingSeen()
                    .subscribe(LaunchObserver<Boolean>(this))
                // The subscription is kept in the base class's container rather than left
                // unreferenced.
                disposables.add(disposable)
            }
    }
}
