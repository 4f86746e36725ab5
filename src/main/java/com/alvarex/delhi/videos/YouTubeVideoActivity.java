/*
 * A full-screen screen that plays one YouTube video and offers close and share buttons. onCreate
 * reads the extras, then starts the YouTubePlayerView with the developer key. The library answers
 * through onInitializationSuccess, which loads the video id, or through onInitializationFailure.
 * For recoverable errors that method shows a dialog, and the dialog's result retries the
 * initialization. videoUrl and titleAlias are set from the extras in onCreate and read later by
 * the player and the share action.
 */
package com.alvarex.delhi.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.DrawerMenuActivity;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.utils.Utility;

/**
 * Plays one YouTube video by id. It reads the extras video_url (the id), title_alias,
 * title_header and deep_link.
 */
public class YouTubeVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private YouTubePlayer youTubePlayer;
    private String youtubeDeveloperKey;
    /**
     * Request code that links the recovery dialog to the retry in onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    String videoUrl;
    String titleAlias;
    /**
     * Set from the deep_link extra, false when absent or when there are no extras.
     */
    private boolean isFromDeepLink;
    private Context context;

    @OnClick(R.id.close_img)
    void closeVideo() {
       // Opened from a deep link, closing lands on DrawerMenuActivity.
       if (isFromDeepLink) {
           ActivityNavigator.navigateTo(this, DrawerMenuActivity.class);
       }
       finish();
    }

    /**
     * Back goes through closeVideo, so back and the close button behave the same, including the
     * deep-link redirect.
     */
    @Override
    public void onBackPressed() {
        closeVideo();
    }

    @OnClick(R.id.video_share_img)
    void shareVideo() {
        // titleAlias must be present, because String.replace throws NullPointerException for a
        // null replacement.
        String url = ConfigData.videoShareUrl.replace("{{title_alias}}", titleAlias);
        Utility.shareItem(context, url, context.getResources().getString(R.string.video_share_text));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws; ButterKnife.bind
        // also needs the content view in place.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.youtube);
        ButterKnife.bind(this);
        context = this;
        youtubeDeveloperKey = ConfigData.youTubeDevKey;
        Bundle bundle = getIntent().getExtras();
        String titleHeader ="";
        // Without extras, videoUrl and titleAlias stay null and no analytics screen is recorded.
        if (bundle!=null){
            videoUrl = bundle.getString("video_url");
            titleAlias = bundle.getString("title_alias");
            titleHeader = bundle.getString("title_header");
            isFromDeepLink = bundle.getBoolean("deep_link", false);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setCurrentScreen(this, "Videos Details"+" - "+titleHeader, null);
        }
        // initialize answers asynchronously through this activity's OnInitializedListener methods.
        // An exception thrown here is only printed and leaves the screen without a player.
        try{
            YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_view);
            youTubePlayerView.initialize(youtubeDeveloperKey, this);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Recoverable errors get the library's own dialog; others get a long toast naming the
        // result.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage = String.format("There was an error initializing the YouTubePlayer (%1$s)", result.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Retries for any result code the recovery dialog returns.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize(youtubeDeveloperKey, this);
        }
    }

    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When wasRestored is true the player has resumed its own state, so nothing is loaded
        // again.
        if (!wasRestored) {
            try {
                youTubePlayer = player;
            } catch (Exception e) {
                e.printStackTrace();
            }
            youTubePlayer.cueVideo("-07hcHuTT6s");
            // loadVideo plays the id passed as video_url; when VideosFragment opens this screen,
            // the presenter has already stripped that id of the base URL and any query string.
            youTubePlayer.loadVideo(videoUrl);

        }
    }
}
