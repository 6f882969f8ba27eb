// Stand-in for android-youtube-player's chromecast-sender (com.pierfrancescosoffritti.androidyoutubeplayer, not
// served here): a plain stand-in holding only what the app calls. The session manager never connects to a
// receiver, so the listeners are kept and never told of a connection.
package com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender;

import com.google.android.gms.cast.framework.SessionManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** The link between the app's cast session and a YouTube player on the receiver. */
public class ChromecastYouTubePlayerContext {
    private final SessionManager sessionManager;
    private final Set<ChromecastConnectionListener> chromecastConnectionListeners = new LinkedHashSet<>();
    private boolean chromecastConnected;

    public ChromecastYouTubePlayerContext(SessionManager sessionManager,
                                          ChromecastConnectionListener... chromecastConnectionListeners) {
        this.sessionManager = sessionManager;
        this.chromecastConnectionListeners.addAll(Arrays.asList(chromecastConnectionListeners));
    }

    /** Starts the receiver's player, which reports to the listener; only once a receiver is connected. */
    public void initialize(YouTubePlayerListener youTubePlayerListener) {
        if (!chromecastConnected) {
            throw new RuntimeException("ChromecastYouTubePlayerContext, can't initialize before Chromecast connection is established.");
        }
    }
}
