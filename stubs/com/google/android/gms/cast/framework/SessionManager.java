// Stand-in for the Google Cast framework's SessionManager (play-services-cast-framework, not served here): a plain
// stand-in holding only what the app calls. No receiver is ever found, so no session starts.
package com.google.android.gms.cast.framework;

/** Holds the current cast session, if any. */
public class SessionManager {
    private CastSession currentCastSession;

    /** The session in progress, or null when nothing is cast. */
    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    /** Ends the session in progress, if any; stopCasting would also stop the receiver's playback. */
    public void endCurrentSession(boolean stopCasting) {
        currentCastSession = null;
    }
}
