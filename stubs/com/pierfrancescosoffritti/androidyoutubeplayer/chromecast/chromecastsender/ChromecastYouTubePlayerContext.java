// Stand-in for android-youtube-player's chromecast-sender (com.pierfrancescosoffritti.androidyoutubeplayer, not
// served here): a plain stand-in holding only what the app calls. The session manager never connects to a
// receiver, so the connection listeners are never told of a connection.
package com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender;

import com.google.android.gms.cast.framework.SessionManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/** The link between the app's cast session and a YouTube player on the receiver. */
public class ChromecastYouTubePlayerContext {

    public ChromecastYouTubePlayerContext(SessionManager sessionManager,
                                          ChromecastConnectionListener... chromecastConnectionListeners) {
    }

    /** Starts the receiver's player; with no receiver ever connected, it refuses. */
    public void initialize(YouTubePlayerListener youTubePlayerListener) {
        throw new RuntimeException("ChromecastYouTubePlayerContext, can't initialize before Chromecast connection is established.");
    }

    /** Lets go of the session manager; this stand-in took nothing from it. */
    public void release() {
    }
}
