package com.ralvilia.event

import android.app.Activity
import android.content.Context
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import app.di3.FragmentComponent
import app.main.ui.analytics.AppModule
import app.ui.base.BaseActivity
import app.main.ui.di.CoreComponent
import java.util.Objects

class EventActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_event

    override fun injectDependencies() {
        val coreComponent = UfcApplication.coreComponent(this)
        // Throws NullPointerException here if the application has no core component, before any
        // binding runs.
        Objects.requireNonNull(coreComponent)
        // Requirement checks for the instances bound into the component
        d.b.a.b.c(this, Activity::class.java)
        d.b.a.b.c(this, Context::class.java)
        d.b.a.b.c(coreComponent, CoreComponent::class.java)
        // Assigned only after every check above has passed.
        this.component =
            FragmentComponent(AppModule(), coreComponent, this, this).fragmentInjector()
    }

}
