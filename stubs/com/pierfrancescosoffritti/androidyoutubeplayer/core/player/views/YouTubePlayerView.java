// Stand-in for android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer, not served here): a plain
// stand-in holding only what the app calls. It plays nothing: its player records the video asked for and
// tells the listeners what a real player would.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleObserver;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The player view. Once on screen its player is ready (listeners get onReady); loading or cueing a video
 * reports the video's id, its start second and the state it is in, as play and pause report theirs.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    private final Set<YouTubePlayerListener> listeners = new LinkedHashSet<>();
    private final Set<YouTubePlayerFullScreenListener> fullScreenListeners = new LinkedHashSet<>();
    private final Player player = new Player();
    private boolean ready;
    private boolean fullScreen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addYouTubePlayerListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        fullScreen = true;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
            listener.onYouTubePlayerEnterFullScreen();
        }
    }

    public void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
            listener.onYouTubePlayerExitFullScreen();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            if (!ready) {
                ready = true;
                for (YouTubePlayerListener listener : snapshot()) {
                    listener.onReady(player);
                }
            }
        });
    }

    private List<YouTubePlayerListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    /** The view's player: keeps the video asked for and reports to the view's listeners. */
    private final class Player implements YouTubePlayer {
        private String videoId;

        @Override
        public void loadVideo(String videoId, float startSeconds) {
            start(videoId, startSeconds, PlayerConstants.PlayerState.PLAYING);
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            start(videoId, startSeconds, PlayerConstants.PlayerState.VIDEO_CUED);
        }

        @Override
        public void play() {
            if (videoId != null) {
                report(PlayerConstants.PlayerState.PLAYING);
            }
        }

        @Override
        public void pause() {
            if (videoId != null) {
                report(PlayerConstants.PlayerState.PAUSED);
            }
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return listeners.add(listener);
        }

        private void start(String videoId, float startSeconds, PlayerConstants.PlayerState state) {
            this.videoId = videoId;
            for (YouTubePlayerListener listener : snapshot()) {
                listener.onVideoId(this, videoId);
                listener.onCurrentSecond(this, startSeconds);
            }
            report(state);
        }

        private void report(PlayerConstants.PlayerState state) {
            for (YouTubePlayerListener listener : snapshot()) {
                listener.onStateChange(this, state);
            }
        }
    }
}
