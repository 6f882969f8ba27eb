// Stand-in for android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer, not served here): a plain
// stand-in holding only what the app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/** What a player reports: ready, a new state, the second reached, and the video it holds. */
public interface YouTubePlayerListener {
    void onReady(YouTubePlayer youTubePlayer);

    void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state);

    void onCurrentSecond(YouTubePlayer youTubePlayer, float second);

    void onVideoId(YouTubePlayer youTubePlayer, String videoId);
}
