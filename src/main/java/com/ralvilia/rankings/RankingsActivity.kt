/*
 * Hosts the rankings screens. It injects itself through a Dagger component built on the
 * application's core component, and in onCreate it sets the rankings nav graph on its navigation
 * host fragment.
 */
package com.ralvilia.rankings

import android.os.Bundle
import app.ui.base.BaseActivity
import app.mma.rankings.inject.DaggerWeightRankingsComponent
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication
import androidx.navigation.Navigation

class RankingsActivity : BaseActivity() {

    override fun injectDependencies() {
        val coreComponent = UfcApplication.coreComponent(this)
        DaggerWeightRankingsComponent.builder()
            .coreComponent(coreComponent)
            .activity(this)
            .context(this)
            .build()
            .inject(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_rankings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = Navigation.findNavController(this, R.id.rankingsNavigationFragment)
        // Passing intent.extras makes the launching Intent's extras the arguments of the graph's
        // start destination.
        navController.setGraph(
            R.navigation.rankings_nav_graph, intent.extras
        )
    }
}
