package app.mma.predictor.di

import android.app.Activity
import android.content.Context
import app.analytics.AppModule
import app.di4.AppComponent
import app.predictor.di2.PredictorComponent

/**
 * The builder of the predictor screens' component: it gathers the core component, the activity and
 * its context, and builds PredictorComponent from them.
 */
object DaggerPredictorComponent {

    fun builder(): Builder = Builder()

    class Builder internal constructor() {
        private var coreComponent: AppComponent? = null
        private var activity: Activity? = null
        private var activityContext: Context? = null

        fun coreComponent(coreComponent: AppComponent): Builder = apply { this.coreComponent = coreComponent }

        fun activity(activity: Activity): Builder = apply { this.activity = activity }

        fun activityContext(activityContext: Context): Builder = apply { this.activityContext = activityContext }

        /** Each bound instance must have been given, as Dagger's generated builders check. */
        fun build(): PredictorComponent = PredictorComponent(
            AppModule(),
            requireNotNull(coreComponent) { "app.di4.AppComponent must be set" },
            requireNotNull(activity) { "android.app.Activity must be set" },
            requireNotNull(activityContext) { "android.content.Context must be set" },
            null
        )
    }
}
