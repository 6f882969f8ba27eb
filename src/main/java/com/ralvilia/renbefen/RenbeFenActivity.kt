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
    override val layoutId: Int
        get() = R.layout.activity_renbefen

    override fun injectDependencies() {
        // The factory must be assigned here because the base activity reads viewModelFactory when
        // it creates view models.
        viewModelFactory = DaggerRateTheFightComponent
            .builder()
            .appComponent(UfcApplication.coreComponent(this))
            .activity(this)
            .context(this)
            .build()
            .viewModelFactory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = Navigation.findNavController(this,
            R.id.renbeFenNavigationFragment)
        // The activity's extras become the start destination's arguments, which is where the
        // landing fragment reads fightId, eventId and competition.
        navController.setGraph(R.navigation.rate_the_fight_nav_graph, intent.extras)
        // Paints the window black behind the navigation host.
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black))
    }
}
