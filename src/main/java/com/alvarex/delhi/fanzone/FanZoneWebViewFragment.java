package com.alvarex.delhi.fanzone;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvarex.delhi.R;
import com.alvarex.delhi.home.FanZoneFragment;
import com.alvarex.delhi.home.FanZoneFragment_ViewBinding;

/**
 * One fan zone tab: the twin FanZoneFragment's web page, created with the menu name first and the
 * url second.
 */
public class FanZoneWebViewFragment extends FanZoneFragment {

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * The arguments are the twin's, under its keys, so its onCreateView reads url and screen name.
     */
    public static Fragment newInstance(String displayName, String url) {
        Fragment fragment = new FanZoneWebViewFragment();
        fragment.setArguments(FanZoneFragment.newInstance(url, displayName).getArguments());
        return fragment;
    }

    /**
     * ButterKnife binds this class's own fields only, so the twin's fields, which its page code
     * uses, are bound from the same views as well.
     */
    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
        new FanZoneFragment_ViewBinding(this, view);
    }
}
