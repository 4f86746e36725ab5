/*
 * Loads the page URL from the launching intent into a WebView with JavaScript and DOM storage on,
 * after clearing its cache. Links tapped inside the page go through CustomWebViewClient, which
 * either hands them to another app or loads them in the same view, and which hides the progress
 * bar when a page finishes. The close icon and the back key both end in closeScreen, which reads
 * the deep-link flag set in onCreate. The WebView is paused and resumed along with the activity.
 */
package com.alvarex.delhi.webView;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.DrawerMenuActivity;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ActivityNavigator;

/**
 * Shows one web page full screen: extras "web_link" (the page) and "web_title" (the header).
 * Opened from a notification deep link ("deep_link" true), closing it goes on to the drawer
 * screen instead of leaving the app.
 */
public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.header_title)
    TextView headerTitleTxt;

    private Context context;
    private boolean isFromDeepLink;

    @OnClick(R.id.close_img)
    void closeActivity() {
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity_layout);
        ButterKnife.bind(this);
        context = this;

        String url = getIntent().getStringExtra("web_link");
        String title = getIntent().getStringExtra("web_title");
        // Defaults to false, so an intent without "deep_link" just finishes the screen on close.
        isFromDeepLink = getIntent().getBooleanExtra("deep_link", false);

        headerTitleTxt.setText(title);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.clearCache(true);
        // Remote inspection of the page is turned on only when the FLAG_DEBUGGABLE bit is set in
        // the application flags.
        if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.setWebViewClient(new CustomWebViewClient());
        webView.loadUrl(url);

        // The header title also serves as the analytics screen name.
        FirebaseAnalytics.getInstance(context).setCurrentScreen(this, title, null);
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // YouTube urls open outside the app, and all others load here.
            if (url != null && url.contains("https://www.youtube.com/")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            } else
                view.loadUrl(url);

            // Returning true in both branches tells the WebView the URL was handled here, so it
            // does not load it again by itself.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    private void closeScreen() {
        if (isFromDeepLink) {
            // The drawer screen is started before finish, so closing leads into the app rather
            // than out of it.
            ActivityNavigator.navigateTo(this, DrawerMenuActivity.class);
        }
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView stops its extra work, such as animations, while the screen is
        // hidden; onResume starts it again.
        if (webView != null) webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }
}
