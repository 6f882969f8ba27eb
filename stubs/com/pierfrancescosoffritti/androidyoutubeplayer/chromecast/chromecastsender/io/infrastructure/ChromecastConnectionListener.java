// Stand-in for android-youtube-player's chromecast-sender (com.pierfrancescosoffritti.androidyoutubeplayer, not
// served here): a plain stand-in holding only what the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure;

import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.ChromecastYouTubePlayerContext;

/** Told when a Chromecast connection starts, is made and ends. */
public interface ChromecastConnectionListener {
    default void onChromecastConnecting() {
    }

    void onChromecastConnected(ChromecastYouTubePlayerContext chromecastYouTubePlayerContext);

    void onChromecastDisconnected();
}
