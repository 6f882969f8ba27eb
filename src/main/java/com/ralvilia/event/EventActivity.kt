/*
 * Hosts the event screens, using activity_event as its layout. When dependencies are injected, it
 * fetches the core component from the application and checks that the activity and the core
 * component are present. It then builds a FragmentComponent from them and stores that component's
 * fragment injector as this activity's injector, so fragments shown here are injected through it.
 */
package com.ralvilia.event

import android.app.Activity
import android.content.Context
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import app.di3.FragmentComponent
import app.analytics.AppModule
import app.ui.base.BaseActivity
import app.di4.AppComponent as CoreComponent
import dagger.android.DispatchingAndroidInjector
import dagger.internal.Preconditions
import java.util.Objects

class EventActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_event

    /**
     * The event screens' fragment injector, which FragmentComponent builds; it is this activity's
     * injector.
     */
    private var component: DispatchingAndroidInjector<Any>
        get() = injector
        set(value) {
            injector = value
        }

    override fun injectDependencies() {
        val coreComponent = UfcApplication.coreComponent(this)
        // Throws a NullPointerException here if the application yields no core component, before
        // any checks or building happen.
        Objects.requireNonNull(coreComponent)
        // Requirement checks for the instances bound into the component
        Preconditions.checkBuilderRequirement(this, Activity::class.java)
        Preconditions.checkBuilderRequirement(this, Context::class.java)
        Preconditions.checkBuilderRequirement(coreComponent, CoreComponent::class.java)
        // The same activity fills both the Activity and the Context positions checked above.
        // Assigning through component writes the inherited injector.
        this.component =
            FragmentComponent(AppModule(), coreComponent, this, this).fragmentInjector()
    }

}
