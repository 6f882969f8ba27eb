package com.ralvilia.social

import android.app.Activity
import android.content.Context
import app.ui.base.BaseActivity
import app.di4.AppComponent
import app.core.common.modules.AppModule
import app.feed.di.FeedComponent
import com.ralvilia.social.feed.FeedFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import com.google.common.collect.ImmutableMap
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.Preconditions
import java.util.Objects

class SocialActivity : BaseActivity() {

  override val layoutResId = R.layout.activity_social

  override fun injectDependencies() {
    val appComponent = UfcApplication.coreComponent(this)
    // Fails here, before the builder checks, if no core component exists.
    Objects.requireNonNull(appComponent)
    // Builder requirements of the feed component
    Preconditions.checkBuilderRequirement(this, Activity::class.java)
    Preconditions.checkBuilderRequirement(this, Context::class.java)
    Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
    // The component is built once. Only its fragment injector provider is kept afterwards.
    val feedComponent = FeedComponent(AppModule(), appComponent, this, this, null)
    // FeedFragment is the only class keyed, and the second map is empty. No other class gets an
    // injector from this activity.
    androidInjector = DispatchingAndroidInjector_Factory.newInstance(
        ImmutableMap.of(FeedFragment::class.java, feedComponent.feedFragmentInjectorProvider),
        ImmutableMap.of()
    )
  }
}
