/*
 * Application class that holds the app-wide Dagger component and sets up Timber debug logging and
 * Flurry at startup. Other classes reach the component through the Context extension or its static
 * form, and both go through the application context.
 */
package com.ralvilia.ufcmma

import android.app.Application
import android.content.Context
import android.util.Log
import app.analytics.AppModule
import app.di4.AppComponent
import app.ui.di.DaggerAppComponent
import com.flurry.android.FlurryAgent
import timber.log.Timber

open class UfcApplication : Application() {

    /**
     * The component is built by lazy, on the first coreComponent call rather than in onCreate, and
     * only once.
     */
    private val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
            .appModule(AppModule())
            .context(this)
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())

        // Flurry's verbose logging is on in every build, and its key comes from string resources.
        FlurryAgent.Builder()
            .withLogEnabled(true)
            .withLogLevel(Log.VERBOSE)
            .build(this, getString(R.string.flurry_key))
    }

    companion object {
        fun Context.coreComponent(): AppComponent {
            // This cast throws ClassCastException if the application is not a UfcApplication.
            return (applicationContext as UfcApplication).appComponent
        }

        /**
         * The same core component, called as UfcApplication.coreComponent(context).
         */
        @JvmName("coreComponentOf")
        fun coreComponent(context: Context): AppComponent = context.coreComponent()
    }

}
