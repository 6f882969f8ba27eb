// Stand-in for the Google Cast framework's CastContext (play-services-cast-framework, not served here): a plain
// stand-in holding only what the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;

/** The app's one cast context and its session manager. */
public class CastContext {
    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
