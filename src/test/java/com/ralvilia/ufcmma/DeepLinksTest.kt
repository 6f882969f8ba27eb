/*
 * Checks, under Robolectric, that the app's ufcmma links reach their screens. Links built by
 * FeatureNavigator must resolve through the manifest's intent filters to the same activity the
 * navigator named. MainActivity must forward a link in its deeplink extra to the linked screen,
 * whether the link arrives at creation or in a new intent. Every check reads intents from the
 * application shadow's started-activity queue, where each read removes one intent. So each
 * navigation must be read off before the next one, or a later read sees an earlier intent.
 */
package com.ralvilia.ufcmma

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.common.model.FeedState
import app.navigation.FeatureNavigator
import com.ralvilia.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's ufcmma:// links reach their screens: through the manifest, and as MainActivity's deeplink extra. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Returns and removes the oldest intent still queued on the application shadow, or null when
     * the queue is empty.
     */
    private fun nextStarted(): Intent? = shadowOf(context).nextStartedActivity

    @Test
    fun eachLinkTheAppBuildsResolvesThroughTheManifestToTheActivityItNames() {
        // The navigator only needs some activity to start intents from, and a bare Activity is
        // enough; the intents it starts are queued where nextStarted reads them.
        val navigator = FeatureNavigator(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The order of these calls must match the expected hosts below, because the collected
        // hosts are compared as a list.
        val opens = listOf<() -> Unit>(
            { navigator.openNewsArticle(900103) },
            { navigator.openVideo("vidRV41aaa1") },
            { navigator.openPlaylist("UUvgfXK4nTYKudb0rFR6noLA") },
            { navigator.openGallery(7) },
            { navigator.openFighter(42) },
            { navigator.openEvent(FeedState.Empty, 600102) },
            { navigator.openPredictions(600102, 401201) },
            { navigator.openRatings(401201, 600102) },
            { navigator.openOnboarding() },
            { navigator.openLogin() },
            { navigator.openRegister() },
            { navigator.openAccount() }
        )
        // Each open is followed by exactly one read, so every started intent is paired with the
        // call that made it.
        val hosts = opens.map { open ->
            open()
            val started = nextStarted()!!
            // A fresh ACTION_VIEW intent carrying only the link's data leaves the choice of
            // activity to the manifest's intent filters. The assert then requires that choice to
            // equal the explicit component the navigator set, with the link as the failure
            // message.
            val byLink = Intent(Intent.ACTION_VIEW, started.data)
            val resolved = context.packageManager.resolveActivity(byLink, 0)?.activityInfo?.name
            assertEquals(started.dataString, started.component?.className, resolved)
            started.data!!.host
        }
        // Hosts do not always follow the method names: onboarding's link uses caltavik and the
        // account link uses profile.
        assertEquals(
            listOf("news", "video", "playlist", "gallery", "fighter", "event", "predictions", "ratings",
                "caltavik", "login", "register", "profile"),
            hosts
        )
    }

    /**
     * Idles the main looper after setup, so navigation that MainActivity posts has run before the
     * caller reads the queue.
     */
    private fun startMain(link: String?): MainActivity {
        val intent = Intent(context, MainActivity::class.java).putExtra("deeplink", link)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theDeeplinkExtraAtStartOpensTheGalleryNewsOrVideoScreen() {
        val links = mapOf(
            "ufcmma://gallery/7" to "com.ralvilia.galleries.GalleriesActivity",
            "ufcmma://news/900103" to "com.ralvilia.news.NewsActivity",
            "ufcmma://video/vidRV41aaa1" to "com.ralvilia.videos.VideoActivity"
        )
        // Each start must queue one intent: the linked screen, carrying the link unchanged as its
        // data.
        links.forEach { (link, screen) ->
            startMain(link)
            val next = nextStarted()!!
            assertEquals(screen, next.component?.className)
            assertEquals(link, next.dataString)
        }
    }

    @Test
    fun aRunningMainScreenOpensTheLinkOfANewIntentAndIgnoresAnUnknownOne() {
        // With no deeplink extra, the main screen must start nothing.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(nextStarted())

        // A link with an unknown host starts nothing. A known link delivered the same way
        // afterwards must still open its screen, so ignoring one link does not block later ones.
        controller.newIntent(Intent(context, MainActivity::class.java).putExtra("deeplink", "ufcmma://weather/3"))
        assertNull(nextStarted())

        controller.newIntent(Intent(context, MainActivity::class.java).putExtra("deeplink", "ufcmma://fighter/42"))
        val next = nextStarted()!!
        assertEquals("com.ralvilia.fighter.FighterActivity", next.component?.className)
        assertEquals("ufcmma://fighter/42", next.dataString)
    }
}
