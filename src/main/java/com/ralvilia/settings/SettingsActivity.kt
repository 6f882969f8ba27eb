/*
 * Hosts the settings screen and builds its dependency injection by hand, with only the landing
 * fragment registered.
 */
package com.ralvilia.settings

import android.app.Activity
import android.content.Context
import app.ui.base.BaseActivity
import app.di4.AppComponent
import app.landing.di.LandingComponent
import com.ralvilia.settings.landing.LandingFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent
import com.google.common.collect.ImmutableMap
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.Preconditions
import java.util.Objects
import javax.inject.Provider

class SettingsActivity : BaseActivity() {

  override fun getLayoutResId() = R.layout.activity_settings

  override fun injectDependencies() {
    val appComponent = coreComponent()
    // Fails fast with a NullPointerException if the application has no core component yet.
    Objects.requireNonNull(appComponent)
    // Builder requirements of the settings component
    Preconditions.checkBuilderRequirement(this, Activity::class.java)
    Preconditions.checkBuilderRequirement(this, Context::class.java)
    Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
    // Only LandingFragment maps to an injector factory; the second map is empty, so any other
    // fragment class finds no factory here.
    injector = DispatchingAndroidInjector_Factory.newInstance(
        ImmutableMap.of(
            LandingFragment::class.java,
            LandingComponent(appComponent, this, this, null).landingInjectorFactory as Provider<AndroidInjector.Factory<*>>
        ),
        ImmutableMap.of()
    )
  }
}
