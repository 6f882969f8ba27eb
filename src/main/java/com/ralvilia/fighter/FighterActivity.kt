package com.ralvilia.fighter

import app.ui.base.BaseActivity
import app.core.di.AppModule
import app.fighter.di.DaggerFighterComponent
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication

class FighterActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_fighter

    override fun initInjector() {
        val appComponent = UfcApplication.coreComponent(this)
        // The fighter component is built on the app component, with this activity bound as both
        // activity and context. Only its view model factory is kept.
        viewModelFactory = DaggerFighterComponent
            .builder()
            .appModule(AppModule())
            .appComponent(appComponent)
            .bindActivity(activity = this)
            .bindContext(context = this)
            .build()
            .viewModelFactory()
    }

}
