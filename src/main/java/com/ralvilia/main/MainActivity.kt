/*
 * Hosts the main screen: it builds the Dagger component to set the fragment injector and a
 * navigator holder. It links the bottom navigation to the nav controller and opens the filter
 * dialog from the floating button. Deep links arrive as a "deeplink" string extra and are routed
 * by handleDeeplink, both on first creation and on each new intent.
 */
package com.ralvilia.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.ui.base.BaseActivity
import app.navigation.FeatureNavigator
import app.navigation.NavigatorHolder
import app.modules.main.di.DaggerAppComponent
import app.filter.FilterFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.UfcApplication.Companion.coreComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Locale

class MainActivity : BaseActivity() {

    /**
     * Assigned in injectDependencies; handleDeeplink reads it, and reading it before assignment
     * throws.
     */
    lateinit var deeplinkDispatcher: NavigatorHolder

    override fun injectDependencies() {
        with(DaggerAppComponent.builder()
            .coreComponent(coreComponent())
            .activity(this)
            .context(this)
            .build()
        ) {
            injector = fragmentInjector()
            deeplinkDispatcher = NavigatorHolder(FeatureNavigator(appContext))
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    /**
     * Does nothing when the intent or its "deeplink" extra is missing, or when the parsed link has
     * no authority.
     */
    fun handleDeeplink(intent: Intent?) {
        intent?.getStringExtra("deeplink")?.let { rawDeepLink ->
            val dispatcher = deeplinkDispatcher
            val data = Uri.parse(rawDeepLink)
            // The authority picks the screen, the first path segment carries its id
            if (data.authority != null) {
                // English locale keeps matching independent of the device language. Unknown
                // authorities are ignored. Authority "gallery" with path "/42" opens gallery 42.
                // An empty path is ignored, and so is a non-numeric id for fighter, gallery or news.
                // A video id is passed as text.
                when (data.authority?.toLowerCase(Locale.ENGLISH)) {
                    "fighter" -> data.pathSegments.firstOrNull()?.toLongOrNull()?.let { dispatcher.navigator.openFighter(it) }
                    "gallery" -> data.pathSegments.firstOrNull()?.toLongOrNull()?.let { dispatcher.navigator.openGallery(it) }
                    "news" -> data.pathSegments.firstOrNull()?.toLongOrNull()?.let { dispatcher.navigator.openNewsArticle(it) }
                    "video" -> data.pathSegments.firstOrNull()?.let { dispatcher.navigator.openVideo(it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restoring from saved state, so a recreated activity does not reopen the
        // linked screen from the same launch intent.
        if (savedInstanceState == null) {
            handleDeeplink(intent)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeeplink(intent)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the bottom bar binding and the fab listener are set again each
        // time the activity comes back to the foreground.
        val navController = findNavController(R.id.mainNavigationFragment)
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bottomNav.setupWithNavController(navController)
        findViewById<FloatingActionButton>(R.id.fabButton).setOnClickListener {
            // Each tap creates a new filter dialog, added under its tag.
            FilterFragment().show(supportFragmentManager, FilterFragment.TAG)
        }
    }

    /**
     * Returns null without hiding anything when the current layout has no view with this id.
     */
    fun hideFab() = findViewById<FloatingActionButton>(R.id.fabButton)?.hide()

}
