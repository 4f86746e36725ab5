/*
 * Turns a video slug into a player screen. onCreate reads the title_alias and deep_link extras,
 * puts the slug into the ConfigData.videoDetailAPI template and asks VideosPresenter for the
 * detail. The presenter answers through the VideosView callbacks: onYouTubeVideoLoad or
 * onFacebookVideoLoad passes the result to openVideoActivity, which starts YouTubeVideoActivity or
 * FacebookVideoActivity and finishes this screen. isFromDeepLink decides whether a back press goes
 * on to DrawerMenuActivity, and onResume sends the user to SplashActivity whenever ConfigData is
 * not initialized.
 */
package com.alvarex.delhi.videos;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.DrawerMenuActivity;
import com.alvarex.delhi.R;
import com.alvarex.delhi.SplashActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.ContentListingData;

public class DeepLinkVideoDetailActivity extends AppCompatActivity implements VideosView {

    private Context context;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.no_data_txt)
    TextView noDataTxt;

    private VideosPresenter presenter;

    private boolean isFromDeepLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_deeplink_layout);
        ButterKnife.bind(this);
        this.context = this;
        // Without extras no presenter is created and nothing loads, which is why onDestroy checks
        // presenter for null.
        if (getIntent().getExtras() != null) {
            String slugId = getIntent().getStringExtra("title_alias");
            isFromDeepLink = getIntent().getBooleanExtra("deep_link", false);
            presenter = new VideosPresenter();
            presenter.attachView(this);
            String url = ConfigData.videoDetailAPI;
            // Once extras exist, a title_alias extra is required, because String.replace throws
            // NullPointerException on a null replacement. Example: a template ending in
            // /{{title_alias}} with slug abc becomes a URL ending in /abc.
            url = url.replace("{{title_alias}}", slugId);
            presenter.getVideoDetailData(url);
            FirebaseAnalytics.getInstance(context).setCurrentScreen(this,
                    "Videos Details", null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void noNetworkAvailable() {
        Toast.makeText(context, "No network!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onYouTubeVideoLoad(VideoDetailData data) {
        if (data != null) {
            openVideoActivity(data, YouTubeVideoActivity.class);
        }
    }

    @Override
    public void onFacebookVideoLoad(VideoDetailData data) {
        if (data != null) {
            openVideoActivity(data, FacebookVideoActivity.class);
        }
    }

    @Override
    public void onVideoDetailDataError(String msg) {
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    private void openVideoActivity(VideoDetailData data, Class activityClass) {
        FirebaseAnalytics.getInstance(context).setCurrentScreen(this, "Videos Details", null);
        String url = data.getContent().getData().getVideoUrl();
        Bundle bundle = new Bundle();
        bundle.putString("title_alias", data.getContent().getData().getSlugUrl());
        bundle.putString("title_header", data.getContent().getData().getTitle());
        bundle.putString("video_url", url);
        bundle.putString("video_id", data.getContent().getData().getVideoId());
        // Always true here, whatever isFromDeepLink held, so the player screen always receives the
        // deep-link flag.
        bundle.putBoolean("deep_link", true);
        ActivityNavigator.navigateFromFragment(context, activityClass, bundle);
        // Finishing removes this screen from the back stack, so pressing back in the player does
        // not return here.
        finish();
    }

    @Override
    public void onDataLoad(Object data) {

    }

    @Override
    public void onDataError(Object data) {

    }

    @Override
    public void onLoadMoreData(ContentListingData contentListingData) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already started finishing this activity; closeScreen adds the
        // DrawerMenuActivity launch when the screen was entered through a deep link.
        closeScreen();
    }

    private void closeScreen() {
        if (isFromDeepLink) {
            ActivityNavigator.navigateTo(this, DrawerMenuActivity.class);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // This check runs after onCreate has already read ConfigData.videoDetailAPI.
            if (!ConfigData.initialized) {
                ActivityNavigator.navigateTo(this, SplashActivity.class);
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
