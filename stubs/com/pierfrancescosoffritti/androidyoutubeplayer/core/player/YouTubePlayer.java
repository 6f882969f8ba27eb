// Stand-in for android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer, not served here): a plain
// stand-in holding only what the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/** A player: plays, cues, pauses a video by id and reports to its listeners. */
public interface YouTubePlayer {
    /** Loads the video and plays it from the given second. */
    void loadVideo(String videoId, float startSeconds);

    /** Loads the video without playing it, ready at the given second. */
    void cueVideo(String videoId, float startSeconds);

    void play();

    void pause();

    boolean addListener(YouTubePlayerListener listener);
}
