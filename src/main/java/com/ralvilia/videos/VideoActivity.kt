/*
 * Hosts the video screens by supplying the activity_video layout and building a video component
 * whose fragment injector becomes the activity's injector.
 */
package com.ralvilia.videos

import app.common.core.analytics.AppModule
import app.ui.base.BaseActivity
import app.common.videos.di.DaggerVideosComponent
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication

class VideoActivity : BaseActivity() {

    override fun injectDependencies() {
        // A new component is built for each activity, because this activity is bound into it as
        // both context and activity.
        injector = DaggerVideosComponent.builder()
            .appModule(AppModule())
            .appComponent(UfcApplication.coreComponent(this))
            .context(this)
            .activity(this)
            .build()
            .fragmentInjector()
    }

    override fun getLayoutResId(): Int = R.layout.activity_video
}
