/*
 * Shows one web page for a home menu entry in a WebView, with a progress bar that is hidden once a
 * page finishes loading. newInstance stores the url and menu name in the fragment arguments, and
 * onCreateView reads them back, binds the views, sets up and loads the WebView, and reports the
 * menu name as the current analytics screen. Links containing the YouTube address open in another
 * activity, and all other links load in the same WebView. Pager visibility hints and the
 * fragment's own pause and resume are passed on to the WebView.
 */
package com.alvarex.delhi.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;

public class FanZoneFragment extends Fragment {

    /**
     * newInstance and onCreateView must use the same keys, or the url or screen name read back is
     * null.
     */
    private static final String DESCRIBABLE_KEY = "describable_key";
    private static final String MENU_NAME = "menu_name";
    String url;
    private Context context;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Takes the url first and the menu name second; values kept in the arguments survive the
     * system recreating the fragment, unlike constructor fields.
     */
    public static Fragment newInstance(String url, String menuName) {
        Bundle args = new Bundle();
        FanZoneFragment fragment = new FanZoneFragment();
        args.putString(DESCRIBABLE_KEY, url);
        args.putString(MENU_NAME, menuName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = null;
        // Any exception during setup is printed and not rethrown, so the returned view is whatever
        // was inflated before the failure, or null if inflation itself threw.
        try {
            view = inflater.inflate(R.layout.webview_fragment_layout, null);
            // Binding has to come before any use of mWebView or progressBar, because those fields
            // are only filled here.
            bindViews(view);
            context = getActivity();


            url = getArguments().getString(DESCRIBABLE_KEY);

            mWebView.getSettings().setJavaScriptEnabled(true);
            // Passing true also clears disk-cached files, not only the in-memory cache.
            mWebView.clearCache(true);

            // Remote debugging of web content is turned on only for debuggable builds and only on
            // API 19 or newer, where this static method exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (0 != (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }
            // The client is set before loadUrl so that the first page's finish event reaches
            // onPageFinished and hides the progress bar.
            mWebView.setWebViewClient(new CustomWebViewClient());
            mWebView.loadUrl(url);

            String screenName = getArguments().getString(MENU_NAME);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.setCurrentScreen(getActivity(), screenName, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(url != null && url.contains("https://www.youtube.com/")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intent);
            }else
                view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Make sure not null (in case you start trying to load data while view being created)
            if (mWebView != null) {
                mWebView.onResume();
            }
        } else {
            if (mWebView != null) {
                mWebView.onPause();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }
}
