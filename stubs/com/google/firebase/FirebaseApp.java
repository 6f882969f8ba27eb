// Stand-in for Firebase common's FirebaseApp (com.google.firebase), which no registry serves here.
// The library starts the default app on its own when the process starts; this stand-in does the same
// from the running Application, and makes a new default app when the Application changes (a new
// process, or a new Robolectric test), so the Firebase stand-ins start each run with fresh state.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        if (defaultApp == null || defaultApp.applicationContext != application) {
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
