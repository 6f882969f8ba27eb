/*
 * Hosts the predictor navigation graph. injectDependencies builds a Dagger component from the
 * application's core component and this activity, and keeps its android injector. onCreate
 * installs the graph with the launch intent's extras as start arguments, then paints the window
 * background black.
 */
package com.ralvilia.predictor

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import app.ui.base.BaseActivity
import app.mma.predictor.di.DaggerPredictorComponent
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication

class PredictorActivity : BaseActivity() {

    override fun injectDependencies() {
        injector = DaggerPredictorComponent.builder()
            .coreComponent(UfcApplication.coreComponent(this))
            .activity(activity = this)
            .activityContext(activityContext = this)
            .build()
            .androidInjector()
    }

    override fun getLayoutResId(): Int = R.layout.activity_predictor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navController = findNavController(R.id.predictorNavigationFragment)
        // Passing intent.extras lets the bundle supplied by whoever launched this activity reach
        // the graph's start destination as its arguments.
        navController.setGraph(R.navigation.predictor_nav_graph, intent.extras)

        window.decorView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.black))
    }
}
