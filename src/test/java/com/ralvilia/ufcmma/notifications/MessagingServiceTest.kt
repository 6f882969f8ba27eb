/*
 * Drives MessagingService with RemoteMessages built from bundles and reads what it posted through
 * the notification manager's shadow. It checks the title, body and channel, and checks that the
 * tap's pending intent resolves through the manifest to the linked screen. It also checks that a
 * second message replaces the first rather than adding one, and that a message without a link
 * still posts.
 */
package com.ralvilia.ufcmma.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A pushed message becomes a notification on the app's channel whose tap opens the message's link. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun push(link: String) {
        // Each push uses a freshly set up service, so nothing kept in one service instance can
        // connect two messages.
        val service = Robolectric.setupService(MessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app").addData("deeplink", link).build())
    }

    @Test
    fun aMessageWithATitleABodyAndALinkPostsThemInANotificationWhoseTapOpensTheLinkedScreen() {
        // The gcm.notification.title and body keys are how a RemoteMessage bundle carries its
        // notification part; the deeplink key is an ordinary data entry.
        val pushed = Bundle().apply {
            putString("gcm.notification.title", "Fight week")
            putString("gcm.notification.body", "The fans are talking")
            putString("deeplink", "ufcmma://social")
        }
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(pushed))

        // Index 0 is the first notification the shadow recorded. With one message posted, it is
        // that message's notification.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("Fight week", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("The fans are talking", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("ufc_mma_channel_id", notification.channelId)
        // Also requires the channel itself to exist in the manager, not merely to be named on the
        // notification.
        assertEquals("ufc_mma_channel_id", manager.getNotificationChannel("ufc_mma_channel_id").id)
        // savedIntent is the intent wrapped by the PendingIntent. Resolving it through the package
        // manager gives the activity a tap would open.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("ufcmma://social", tap.dataString)
        val screen = context.packageManager.resolveActivity(tap, 0)!!.activityInfo.name
        assertEquals("com.ralvilia.social.SocialActivity", screen)
    }

    @Test
    fun aLaterMessageReplacesTheEarlierNotification() {
        push("ufcmma://video/vidRV41aaa1")
        push("ufcmma://news/900103")

        // Two messages leave a single notification, and it carries the later, news, link.
        assertEquals(1, shadowOf(manager).size())
        val tap = shadowOf(shadowOf(manager).getNotification(0).contentIntent).savedIntent
        assertEquals("com.ralvilia.news.NewsActivity", context.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
    }

    @Test
    fun aMessageWithoutALinkStillPostsItsNotification() {
        // Only a title is present: no body and no deeplink.
        val pushed = Bundle().apply { putString("gcm.notification.title", "Fight week") }
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(pushed))

        val notification = shadowOf(manager).getNotification(0)
        assertEquals("Fight week", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
