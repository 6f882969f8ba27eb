package com.ralvilia.news

import app.ui.base.BaseActivity
import app.ufc.news.di.DaggerNewsActivityComponent
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication

class NewsActivity : BaseActivity() {

    /**
     * Builds the news component on top of the application's core component, then injects this
     * activity's fields.
     */
    override fun injectDependencies() {
        val coreComponent = UfcApplication.coreComponent(this)
        DaggerNewsActivityComponent.builder()
            .coreComponent(coreComponent)
            .activity(this)
            .context(this)
            .build()
            .inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_news
}
