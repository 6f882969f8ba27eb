/*
 * Shows the onboarding layout and builds the onboarding Dagger component from this activity, its
 * context and the application's core component. The fragment injector created from that component
 * becomes the activity's injector.
 */
package com.ralvilia.onboarding

import app.ui.base.BaseActivity
import app.onboarding.di.DaggerOnboardingComponent
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent

class OnboardingActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_onboarding

    override fun injectDependencies() {
        injector = DaggerOnboardingComponent.builder()
            .activity(this)
            .context(this)
            .coreComponent(coreComponent())
            .build()
            .createFragmentInjector()
    }
}
