// Stand-in for Firebase Crashlytics' internal Logger, which no registry serves here: debug messages go to
// the Android log.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public void d(String text) {
        Log.d("FirebaseCrashlytics", text);
    }
}
