// Stand-in for the Google Cast framework's SessionManager (play-services-cast-framework, not served here): a plain
// stand-in holding only what the app calls. No receiver is ever found, so no session starts.
package com.google.android.gms.cast.framework;

/** Holds the current cast session, if any. */
public class SessionManager {
    /** The session in progress: none, as no session ever starts. */
    public CastSession getCurrentCastSession() {
        return null;
    }

    /** Ends the session in progress; there is none. */
    public void endCurrentSession(boolean stopCasting) {
    }
}
