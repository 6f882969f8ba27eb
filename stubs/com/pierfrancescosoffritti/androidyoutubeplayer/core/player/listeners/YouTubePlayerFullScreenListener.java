// Stand-in for android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer, not served here): a plain
// stand-in holding only what the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

/** Told when the player view enters or leaves full screen. */
public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
