/*
 * Opens the video_url extra in a WebView with JavaScript on and autoplay allowed, and hides the
 * progress bar once a page finishes loading. The web view is paused and resumed together with the
 * activity. The close image and the back key both go through closeScreen, and the share image
 * fills the configured share URL with the title alias. Without extras, nothing is loaded and the
 * extra-based fields stay null.
 */
package com.alvarex.delhi.videos;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.DrawerMenuActivity;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.utils.Utility;

/**
 * Plays one Facebook video in a web view. It reads the extras video_url (the full video URL),
 * title_alias, title_header and deep_link.
 */
public class FacebookVideoActivity extends AppCompatActivity {

    /**
     * Package-private, like the progress bar, so the binding class can assign it during
     * ButterKnife.bind in onCreate.
     */
    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Set from the extras in onCreate; null when the intent carries none.
     */
    String videoUrl;
    String titleAlias;
    private boolean isFromDeepLink;
    private Context context;

    @OnClick(R.id.close_img)
    void closeVideo() {
        closeScreen();
    }

    @OnClick(R.id.video_share_img)
    void shareVideo() {
        // The title alias from the extras fills the share URL template.
        String url = ConfigData.videoShareUrl.replace("{{title_alias}}", titleAlias);
        Utility.shareItem(context, url, context.getResources().getString(R.string.video_share_text));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facebook_video_layout);
        // Must follow setContentView, as the lookups search the inflated layout; webView is used
        // right after.
        ButterKnife.bind(this);
        context = this;
        webView.getSettings().setJavaScriptEnabled(true);
        // The video starts as soon as the player page has loaded.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        // onPageFinished runs for each page that finishes, later navigations included; hiding a
        // bar that is already gone changes nothing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoUrl = bundle.getString("video_url");
            titleAlias = bundle.getString("title_alias");
            String titleHeader = bundle.getString("title_header");
            isFromDeepLink = bundle.getBoolean("deep_link", false);
            // The analytics screen name joins a fixed label with title_header: a header of "Final"
            // gives "Videos Details - Final".
            FirebaseAnalytics.getInstance(context).setCurrentScreen(this, "Videos Details" + " - " + titleHeader, null);
            webView.loadUrl(videoUrl);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets the web view pause the work it can while the activity is not in front; onResume
        // below undoes it.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity; closeScreen still starts the drawer screen for a
        // deep link, and its own finish call has no further effect.
        super.onBackPressed();
        closeScreen();
    }

    /**
     * Opened from a deep link, closing lands on DrawerMenuActivity.
     */
    private void closeScreen() {
        if (isFromDeepLink) {
            // Started before finish so the user lands on the drawer screen instead of leaving the
            // app.
            ActivityNavigator.navigateTo(this, DrawerMenuActivity.class);
        }
        finish();
    }
}
