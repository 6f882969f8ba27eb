package com.ralvilia.fighter

import app.ui.base.BaseActivity
import app.analytics.AppModule
import app.fighter.di.DaggerFighterComponent
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent

class FighterActivity : BaseActivity() {

    override fun getLayoutResId() = R.layout.activity_fighter

    override fun injectDependencies() {
        val appComponent = coreComponent()
        // The fighter component is built on the app component, with this activity bound as both
        // activity and context. Only its android injector is kept.
        injector = DaggerFighterComponent
            .builder()
            .appModule(AppModule())
            .appComponent(appComponent)
            .bindActivity(activity = this)
            .bindContext(context = this)
            .build()
            .dispatchingAndroidInjector()
    }

}
