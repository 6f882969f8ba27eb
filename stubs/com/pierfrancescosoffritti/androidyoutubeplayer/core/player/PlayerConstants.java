// Stand-in for android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer, not served here): a plain
// stand-in holding only what the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public final class PlayerConstants {
    /** The states a player reports; the app reads their order (ordinals 0 to 6). */
    public enum PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }
}
