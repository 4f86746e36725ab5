/*
 * Shows one menu entry's web page in a WebView; it is the page HomeFragment uses for every menu id
 * it does not map to another screen. The url and menu name go from newInstance through the
 * fragment arguments to onCreateView, which binds the views, loads the url and reports the name as
 * the analytics screen. Links containing the YouTube address open in another activity, and all
 * others load in the same WebView. Unlike FanZoneFragment, it does not react to pager visibility
 * hints, only to its own pause and resume.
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

public class HomwWebViewFragment extends Fragment {

    private static final String DESCRIBABLE_KEY = "describable_key";
    private static final String MENU_NAME = "menu_name";
    String url;
    private Context context;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.web_view)
    WebView mWebView;

    public static Fragment newInstance(String url, String menuName) {
        Bundle args = new Bundle();
        HomwWebViewFragment fragment = new HomwWebViewFragment();
        args.putString(DESCRIBABLE_KEY, url);
        args.putString(MENU_NAME, menuName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = null;
        // Exceptions are printed and not rethrown, so the returned view may be null or only partly
        // set up.
        try {
            view = inflater.inflate(R.layout.webview_fragment_layout, null);
            // Must run before mWebView or progressBar is touched, because it fills both fields.
            ButterKnife.bind(this, view);
            context = getActivity();


            url = getArguments().getString(DESCRIBABLE_KEY);

            mWebView.getSettings().setJavaScriptEnabled(true);
            // Passing true also clears disk-cached files.
            mWebView.clearCache(true);

            // Web content debugging is enabled only on API 19 or newer and only when the app is
            // marked debuggable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (0 != (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }
            // The client is set before loading so that the first finished page hides the progress
            // bar.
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
            // The bar is never shown again after the first page finishes.
            progressBar.setVisibility(View.INVISIBLE);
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
