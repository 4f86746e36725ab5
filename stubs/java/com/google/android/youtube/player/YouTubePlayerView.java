// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): the player view. There
// is no YouTube service here, so the view is the player device itself: initialize() reports success
// (on the main thread) with a player that remembers the video it was given and shows its id and
// state ("cued"/"playing") in place of the picture. A missing developer key fails as
// DEVELOPER_KEY_INVALID.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView screen;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Player player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!(context instanceof YouTubeBaseActivity)) {
            throw new IllegalStateException("A YouTubePlayerView can only be created with a YouTubeBaseActivity as its context");
        }
        ((YouTubeBaseActivity) context).addPlayerView(this);
        setBackgroundColor(Color.BLACK);
        screen = new TextView(context);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(final String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        mainHandler.post(() -> {
            if (developerKey == null || developerKey.trim().isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                return;
            }
            release();
            player = new Player();
            listener.onInitializationSuccess(this, player, false);
        });
    }

    void release() {
        if (player != null) {
            player.released = true;
            player = null;
            screen.setText("");
        }
    }

    private class Player implements YouTubePlayer {

        private boolean released;
        private String videoId;
        private boolean playing;

        @Override
        public void cueVideo(String videoId) {
            show(videoId, false);
        }

        @Override
        public void loadVideo(String videoId) {
            show(videoId, true);
        }

        private void show(String videoId, boolean playing) {
            if (released) {
                throw new IllegalStateException("This YouTubePlayer has been released");
            }
            this.videoId = videoId;
            this.playing = playing;
            screen.setText((this.playing ? "playing: " : "cued: ") + this.videoId);
        }
    }
}
