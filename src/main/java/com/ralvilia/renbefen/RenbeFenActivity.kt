/*
 * Hosts the rate-the-fight flow. injectDependencies sets injector from a component built on the
 * application's core component and this activity. onCreate then finds the navigation host,
 * installs the rate-the-fight graph and paints the window background black.
 */
package com.ralvilia.renbefen

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import app.core.ratethefight.di.DaggerRateTheFightComponent
import app.ui.base.BaseActivity
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication

class RenbeFenActivity : BaseActivity() {

    @get:LayoutRes
    val layoutId: Int
        get() = R.layout.activity_renbefen

    override fun getLayoutResId(): Int = layoutId

    override fun injectDependencies() {
        // The injector must be assigned here because the base activity's fragments read it when
        // they are injected.
        injector = DaggerRateTheFightComponent
            .builder()
            .appComponent(UfcApplication.coreComponent(this))
            .activity(this)
            .context(this)
            .build()
            .dispatchingInjector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = Navigation.findNavController(this,
            R.id.renbeFenNavigationFragment)
        // setGraph hands the launching intent's extras to the start destination as its arguments,
        // so values the fragments read with requireArguments must be put in that intent.
        navController.setGraph(R.navigation.rate_the_fight_nav_graph, intent.extras)
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black))
    }
}
