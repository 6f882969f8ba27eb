/*
 * Hosts the gallery screens by building the gallery Dagger component from the shared core
 * component, passing this activity as both activity and context, and keeping its Android injector.
 */
package com.ralvilia.galleries

import app.ufc.galleries.di.DaggerGalleryComponent
import app.ui.base.BaseActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent

class GalleriesActivity : BaseActivity() {

    override fun getLayoutResId() = R.layout.activity_galleries

    override fun injectDependencies() {
        injector = DaggerGalleryComponent.builder()
            .coreComponent(coreComponent())
            .activity(this)
            .context(this)
            .build()
            .androidInjector()
    }
}
