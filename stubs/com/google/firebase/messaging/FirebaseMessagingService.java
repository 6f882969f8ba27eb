// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which no registry serves here: a
// plain service that nothing pushes to; a message is handed to onMessageReceived by whoever holds
// the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
