/*
 * Shows one news article on a single screen. The title alias, taken from the launching intent or
 * from a tapped related item, fills the detail API template. NewsDetailPresenterImp fetches the
 * article, and onDataLoad or onDataError then fills or flags the views. The article body renders
 * as HTML in a WebView, and related items from the response fill a horizontal list whose taps load
 * another article into this same screen. The presenter is detached on close, back and destroy, so
 * late responses stop reaching the views.
 */
package com.alvarex.delhi.newsdetail;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.DrawerMenuActivity;
import com.alvarex.delhi.R;
import com.alvarex.delhi.SplashActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.ImageViewSixteenByNine;
import com.alvarex.delhi.common.RecyclerTouchListener;
import com.alvarex.delhi.common.RecyclerViewClickListener;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsDetailActivity extends AppCompatActivity implements NewsDetailView {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.article_title)
    TextView articleTitleTxt;
    @BindView(R.id.article_date)
    TextView articleDateTxt;
    @BindView(R.id.article_desc)
    TextView articleDescTxt;
    @BindView(R.id.header_title)
    TextView headerTitleTxt;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.article_thumbnail)
    ImageViewSixteenByNine articleThumbnail;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.article_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.related_news_container)
    LinearLayout relatedNewsContainer;
    @BindView(R.id.related_news_text)
    TextView relatedNewsText;
    @BindView(R.id.news_scrollView)
    ScrollView newsScrollView;
    @BindView(R.id.share_img)
    ImageView shareImg;

    /**
     * Detaching first stops an in-flight request from calling back into the views of a screen that
     * is finishing.
     */
    @OnClick(R.id.close_img)
    void closeActivity() {
        detachPresenter();
        closeScreen();
    }

    @OnClick(R.id.share_img)
    void shareNewsArticle() {
        // Fills the share URL template with the current alias, which a related-item tap also
        // updates, so sharing names the article last requested.
        Utility.shareItem(context,
                ConfigData.newsShareUrl.replace("{{title_alias}}", titleAlias),
                context.getResources().getString(R.string.news_share_text));
    }

    /**
     * Alias of the article shown or being requested; it stays null when the intent carried none,
     * and getDetailDataResponse then makes no request.
     */
    private String titleAlias;
    private Context context;
    private NewsDetailPresenterImp presenter;
    /**
     * Related items of the last loaded article; the list click listener reads positions from it,
     * so it must match what the adapter shows.
     */
    private ArrayList<NewsListItem> contentArrayList;
    private NewsListAdapter newsListAdapter;
    /**
     * True when launched with the deep_link extra; closeScreen then opens the drawer menu rather
     * than only finishing.
     */
    private boolean isFromDeepLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since it looks up views in the inflated
        // layout, and must come before any use of the bound fields.
        setContentView(R.layout.news_detail_layout);
        ButterKnife.bind(this);
        context = this;

        headerTitleTxt.setText(getResources().getString(R.string.news_text));
        relatedNewsText.setText(getResources().getString(R.string.related_news_text));

        // Without a connection only a snackbar is shown: the presenter stays null and no request
        // is made, which is why detachPresenter checks for null.
        if (Utility.checkConnection(context)) {
            //init webview settings
            webViewSettings();

            // Set font
            setFont();

            // get intent extras
            if (getIntent().getExtras() != null) {
                // If title_alias is absent this stays null and the screen loads nothing; deep_link
                // defaults to false.
                titleAlias = getIntent().getStringExtra("title_alias");
                isFromDeepLink = getIntent().getBooleanExtra("deep_link", false);
            }

            // Created before getDetailDataResponse, which calls into it straight away.
            presenter = new NewsDetailPresenterImp(this);
            onListItemClick();
            getDetailDataResponse();
        } else {
            Utility.showSnackBar(parentLayout);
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

    /**
     * The presenter passes a NewsArticleDetail whose date is already formatted and whose image
     * path already holds the full thumbnail URL or an empty string. Any cast or null failure is
     * caught and printed, and the fields set before it stay as they are.
     */
    @Override
    public void onDataLoad(Object data) {
        try {
            NewsArticleDetail newsArticleDetail = (NewsArticleDetail) data;

            articleTitleTxt.setText(newsArticleDetail.getContent().getData().getTitle());
            articleDateTxt.setText(newsArticleDetail.getContent().getData().getPublishedDate());

            String thumbnailUrl = newsArticleDetail.getContent().getData().getImagePath();
            // An empty URL means no image, and the thumbnail view keeps what it showed before.
            if(!thumbnailUrl.isEmpty()) {
                Picasso.with(context)
                        .load(thumbnailUrl)
                        .placeholder(R.drawable.default_logo)
                        .into(articleThumbnail);
            }

            // The HTML is loaded with that base URL, so relative links and scripts in the body
            // resolve against that origin rather than a blank page.
            webView.loadDataWithBaseURL("https://twitter.com", newsArticleDetail.getContent().getData().getFullText(), "text/html", "UTF-8", null);

            shareImg.setVisibility(View.VISIBLE);

            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // A fresh list is built on each load; a missing next/previous section leaves it empty,
            // and the related list then shows nothing.
            contentArrayList = new ArrayList<>();
            if (newsArticleDetail.getNextPrev() != null) contentArrayList.addAll(newsArticleDetail.getNextPrev().getItems());
            newsScrollView.setVisibility(View.VISIBLE);

            if (contentArrayList != null) {
                // A new adapter over the new list replaces the old one, so positions in the click
                // listener match the items shown.
                newsListAdapter = new NewsListAdapter(context, contentArrayList);
                recyclerView.setAdapter(newsListAdapter);
            }

            // Returns to the top, so an article opened from the related list at the bottom starts
            // at its title.
            newsScrollView.smoothScrollTo(0, 0);

            //Firebase Analytics
            FirebaseAnalytics mFirebaseAnalytics;
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // The screen name carries the article title, so each article is tracked as its own
            // screen.
            mFirebaseAnalytics.setCurrentScreen(this, "News Details - " + newsArticleDetail.getContent().getData().getTitle(), null /* class override */);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDataError(Object error) {
        // Only reveals the no-data text; content of a previously loaded article stays on screen.
        noDataTxt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        detachPresenter();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, it detaches and runs closeScreen, so the deep-link case
        // also reaches the drawer menu.
        super.onBackPressed();

        detachPresenter();
        closeScreen();
    }

    private void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void webViewSettings() {
        // Mixed-content mode exists from Lollipop on; compatibility mode lets the HTTPS base page
        // load some HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript and DOM storage let script-driven embeds in the article body run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new CustomWebViewClient());
        // Consuming long clicks and disabling them blocks text selection and the context menu
        // inside the article.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);
    }

    private void setFont() {
        articleTitleTxt.setTypeface(FontTypeSingleton.getInstance(context).getBold());

        articleDateTxt.setTypeface(FontTypeSingleton.getInstance(context).getLight());

        articleDescTxt.setTypeface(FontTypeSingleton.getInstance(context).getRegular());

        relatedNewsText.setTypeface(FontTypeSingleton.getInstance(context).getBold());

        headerTitleTxt.setTypeface(FontTypeSingleton.getInstance(context).getBold());
    }

    /**
     * A tap on a related item swaps titleAlias and reloads in place without restarting the
     * activity, and the share URL then uses the new alias.
     */
    private void onListItemClick() {
        recyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(this, recyclerView, new RecyclerViewClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        titleAlias = contentArrayList.get(position).getTitleAlias();
                        getDetailDataResponse();
                    }

                }) {});
    }

    private void getDetailDataResponse() {
        // A null alias is skipped silently, with no progress bar and no error text. Example: with
        // alias city-rains, a template ending in /{{title_alias}} becomes one ending in
        // /city-rains.
        if (titleAlias != null) {
            String contentDetailUrl;

            contentDetailUrl = ConfigData.newsDetailAPI.replace("{{title_alias}}", titleAlias);

            presenter.getNewsDetailData(contentDetailUrl);
        }
    }

    /**
     * Keeps navigation inside the article view and shows the related list only after a page has
     * finished rendering.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every clicked link loads in this same WebView; returning true stops the system from
            // opening another app for it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Revealed only here, so the related list appears after the article body has rendered,
            // not before it.
            relatedNewsContainer.setVisibility(View.VISIBLE);
        }
    }

    private void closeScreen() {
        // A deep-linked launch starts DrawerMenuActivity before finishing, so closing leads to the
        // menu.
        if(isFromDeepLink) {
            ActivityNavigator.navigateTo(this, DrawerMenuActivity.class);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding the lifecycle to the WebView pauses its scripts and media while the screen is
        // hidden.
        if (webView != null) webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
        try {
            // When ConfigData reports it is not initialized, control goes to SplashActivity and
            // this screen finishes; the URL templates used here come from ConfigData.
            if(!ConfigData.initialized) {
                ActivityNavigator.navigateTo(this, SplashActivity.class);
                finish();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
