// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): the player that a
// YouTubePlayerView hands to its OnInitializedListener, and the nested interfaces the app uses.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Cues the video (shown, not started). */
    void cueVideo(String videoId);

    /** Loads the video and starts it. */
    void loadVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
