package app.fighter.di

import android.app.Activity
import android.content.Context
import app.analytics.AppModule
import app.di4.AppComponent

/**
 * The builder of the fighter screens' component: it gathers the module, the core component, the
 * activity and the context, and builds [FighterComponent] from them.
 */
class DaggerFighterComponent private constructor() {

    class Builder internal constructor() {
        private var appModule: AppModule? = null
        private var appComponent: AppComponent? = null
        private var activity: Activity? = null
        private var context: Context? = null

        fun appModule(appModule: AppModule) = apply { this.appModule = appModule }

        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }

        fun bindActivity(activity: Activity) = apply { this.activity = activity }

        fun bindContext(context: Context) = apply { this.context = context }

        /**
         * Each bound instance must have been given, as Dagger's generated builders check; the
         * module is made when none was given.
         */
        fun build(): FighterComponent = FighterComponent(
            appModule ?: AppModule(),
            requireNotNull(appComponent) { "app.di4.AppComponent must be set" },
            requireNotNull(activity) { "android.app.Activity must be set" },
            requireNotNull(context) { "android.content.Context must be set" }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
