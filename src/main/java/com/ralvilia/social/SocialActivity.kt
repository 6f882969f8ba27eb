/*
 * Hosts the social feed screen and builds its dependency injection by hand, with only the feed
 * fragment registered.
 */
package com.ralvilia.social

import android.app.Activity
import android.content.Context
import app.ui.base.BaseActivity
import app.di4.AppComponent
import app.analytics.AppModule
import app.feed.di.FeedComponent
import com.ralvilia.social.feed.FeedFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent
import com.google.common.collect.ImmutableMap
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.Preconditions
import java.util.Objects
import javax.inject.Provider

class SocialActivity : BaseActivity() {

  override fun getLayoutResId() = R.layout.activity_social

  override fun injectDependencies() {
    val appComponent = coreComponent()
    // Fails fast with a NullPointerException if the application has no core component yet.
    Objects.requireNonNull(appComponent)
    // Builder requirements of the feed component
    Preconditions.checkBuilderRequirement(this, Activity::class.java)
    Preconditions.checkBuilderRequirement(this, Context::class.java)
    Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
    // Unlike the settings screen, this component also takes a fresh AppModule instance.
    val feedComponent = FeedComponent(AppModule(), appComponent, this, this, null)
    // Only FeedFragment maps to an injector factory; the empty second map leaves other fragment
    // classes without one.
    injector = DispatchingAndroidInjector_Factory.newInstance(
        ImmutableMap.of(FeedFragment::class.java, feedComponent.feedInjectorFactory as Provider<AndroidInjector.Factory<*>>),
        ImmutableMap.of()
    )
  }
}
