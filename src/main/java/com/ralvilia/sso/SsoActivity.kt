/*
 * Hosts the sign-in navigation graph. Its injector comes from a component built on the app's core
 * component, and the graph is started with the activity's launch extras.
 */
package com.ralvilia.sso

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import app.ui.base.BaseActivity
import app.mma.sso.di.DaggerAppComponent2
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent

class SsoActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_sso

    override fun injectDependencies() {
        injector = DaggerAppComponent2
            .builder()
            .appComponent(coreComponent())
            .activity(this)
            .context(this)
            .build()
            .dispatchingAndroidInjector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController(R.id.ssoNavigationFragment)
        // Passing intent.extras hands the activity's launch arguments to the graph's start
        // destination.
        navController.setGraph(R.navigation.sso_nav_graph, intent.extras)

        // Paints the window's root view black behind the navigation content.
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black))
    }

}
