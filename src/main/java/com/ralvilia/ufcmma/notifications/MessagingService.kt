/*
 * Turns each incoming push message into a system notification. The title and body come from the
 * message's notification part and the link from its data map; the link is wrapped in a view intent
 * behind a pending intent. On Android O and later the channel is created before posting, because
 * the builder refers to it only by id.
 */
package com.ralvilia.ufcmma.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.ralvilia.ufcmma.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Service receiving all push notifications.
 * Shows each message as a notification that opens the deep link from the message data.
 */
class MessagingService : FirebaseMessagingService(){


    override fun onMessageReceived(remoteMessage : RemoteMessage) {
        val data = remoteMessage.data
        // A message without a "deeplink" key still posts, with no link on its intent.
        val deepLink = data["deeplink"]
        // A data-only message has no notification part, so the title and body fall back to empty
        // strings.
        val title = remoteMessage.notification?.title ?: ""
        val body = remoteMessage.notification?.body ?: ""

        val deepLinkIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            deepLink?.let { this.data = Uri.parse(it) }
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        val contentIntent =
                PendingIntent.getActivity(applicationContext, 0, deepLinkIntent, PendingIntent.FLAG_ONE_SHOT)
        // This channel id must match the one created below for Android O and later.
        val mBuilder = NotificationCompat.Builder(this, "ufc_mma_channel_id")

        mBuilder.apply {
            setSmallIcon(R.drawable.ic_mma_logo)
            setContentTitle(title)
            setContentText(body)
            priority = NotificationCompat.PRIORITY_DEFAULT
            color = ContextCompat.getColor(applicationContext, R.color.primaryDarkColor)
            setDefaults(Notification.DEFAULT_ALL)
            setContentIntent(contentIntent)
        }
        val notification  = mBuilder.build()

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second channel, so this can
        // run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("ufc_mma_channel_id", "UFC MMA Channel" , NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }
        // Every message uses id 0, so a new notification replaces the previous one instead of
        // stacking.
        manager.notify(0, notification)

    }
}
