/*
 * Hosts the news screens in the activity_news layout; injectDependencies builds the news Dagger
 * component from the app's core component and this activity, and keeps its dispatching injector.
 */
package com.ralvilia.news

import app.ui.base.BaseActivity
import app.ufc.news.di.DaggerNewsActivityComponent
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent

class NewsActivity : BaseActivity() {

    override fun injectDependencies() {
        val coreComponent = coreComponent()
        injector = DaggerNewsActivityComponent.builder()
            .coreComponent(coreComponent)
            .activity(this)
            .context(this)
            .build()
            .dispatchingAndroidInjector()
    }

    override fun getLayoutResId(): Int = R.layout.activity_news
}
