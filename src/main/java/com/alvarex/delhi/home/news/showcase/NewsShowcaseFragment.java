/*
 * Hosts the news showcase. It asks its presenter for the feed as its view is created, then turns
 * the parsed response into a vertical, page-snapping list with a dot indicator and an all-news
 * footer. The presenter reports back through showProgress, hideProgress, onDataLoad and
 * onDataError; on an error the no-data text shows and the footer hides. A scroll listener keeps
 * the indicator on the card at the list's centre. The fragment must sit inside a HomeFragment,
 * whose snack bar it uses when there is no connection, and it detaches the presenter when its
 * views are destroyed.
 */
package com.alvarex.delhi.home.news.showcase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hrskrs.instadotlib.InstaDotView;
import com.alvarex.delhi.R;
import com.alvarex.delhi.allnews.AllNewsActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.BaseFragment;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class NewsShowcaseFragment extends BaseFragment<NewsShowcaseView, NewsShowcasePresenter> implements NewsShowcaseView {
    @BindView(R.id.page_indicator)
    InstaDotView pageIndicator;
    @BindView(R.id.content_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.mews_parent_container)
    RelativeLayout parentContainer;
    @BindView(R.id.all_news_bottom_container)
    RelativeLayout allNewsBottomContainer;
    @BindView(R.id.all_news_text)
    TextView allNewsText;

    /**
     * This field and the two below are replaced on each successful onDataLoad.
     */
    private NewsShowcaseAdapter newsShowcaseAdapter;
    private ArrayList<AssetMap> newsCardDataList;
    private LinearLayoutManager layoutManager;

    /**
     * Set to the hosting activity in onCreateView, and used afterwards by the adapter, analytics
     * and resource lookups.
     */
    private Context context;

    @OnClick(R.id.all_news_text)
    void allNewsNavigation() {
        // The generated binding routes taps on the all-news text here.
        ActivityNavigator.navigateFromFragment(getActivity(), AllNewsActivity.class);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_news_recycler_layout, container, false);
        initButterKnife(view);
        context = getActivity();
        // The request goes out before the connectivity check in onViewCreated, so it is sent even
        // offline, and its failure then reaches onDataError.
        presenter.onContentDataRequest(ConfigData.newsShowcaseAPI);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Offline, the presenter calls back noNetworkAvailable, which asks the parent HomeFragment
        // to show its snack bar.
        if (!Utility.checkConnection(getActivity())) {
            presenter.noNetworkCoverage();
        }
        allNewsText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
        // context was set in onCreateView, which runs before this method.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "News Listing", null /* class override */);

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
    public void onDataLoad(Object response) {
        // A null body leaves the screen as it is: neither the list nor the no-data text is shown.
        if (response != null) {
            try {
                newsCardDataList = new ArrayList<>();
                // A response of another shape, a null link in the chain, or a list that is not an
                // ArrayList throws here. The catch below logs it and shows the no-data text.
                newsCardDataList = (ArrayList<AssetMap>) ((ShowcaseData) response).getContent().getData().getAssetMap();
                layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                newsShowcaseAdapter = new NewsShowcaseAdapter(context, newsCardDataList);
                recyclerView.setAdapter(newsShowcaseAdapter);
                // PagerSnapHelper stops each fling on a single card, so the list moves one card at
                // a time, matching the dot indicator.
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
                // One dot per card.
                pageIndicator.setNoOfPages(newsCardDataList.size());
                allNewsBottomContainer.setVisibility(View.VISIBLE);
                // From here on, scrolling moves the indicator; see recyclerViewOnScrollListener.
                recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // getDimension returns pixels; dividing by density gives dp. For example, 24 px at
                // density 3.0 gives 8. setMargins takes pixels, so both are turned back into pixels
                // there.
                int topMargin = (int) (context.getResources().getDimension(R.dimen.view_page_indicator_margin_top_dynamic) / context.getResources().getDisplayMetrics().density);
                int rightMargin;
                // The right margin depends on the number of cards, and so on the number of dots.
                // Two to five cards each have their own dimension, and any other count, including
                // zero, one or six, uses the default. For four cards,
                // page_indicator_margin_right_four_items is read and converted as described above.
                if (newsCardDataList.size() == 2)
                    rightMargin = (int) (context.getResources().getDimension(R.dimen.page_indicator_margin_right_two_items) / context.getResources().getDisplayMetrics().density);
                else if (newsCardDataList.size() == 3)
                    rightMargin = (int) (context.getResources().getDimension(R.dimen.page_indicator_margin_right_three_items) / context.getResources().getDisplayMetrics().density);
                else if (newsCardDataList.size() == 4)
                    rightMargin = (int) (context.getResources().getDimension(R.dimen.page_indicator_margin_right_four_items) / context.getResources().getDisplayMetrics().density);
                else if (newsCardDataList.size() == 5)
                    rightMargin = (int) (context.getResources().getDimension(R.dimen.page_indicator_margin_right_five_items) / context.getResources().getDisplayMetrics().density);
                else
                    rightMargin = (int) (context.getResources().getDimension(R.dimen.page_indicator_margin_default) / context.getResources().getDisplayMetrics().density);
                // Pinned to the parent's right edge; the margins then offset it down from the top
                // and in from that edge.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.setMargins(0, Utility.pxFromDp(topMargin), Utility.pxFromDp(rightMargin), 0);
                pageIndicator.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
                // Parse or layout failures show the same no-data state as a network error.
                onDataError(e);
            }
        }
    }

    @Override
    public void onDataError(Object error) {
        // Reached for HTTP errors and call failures from the presenter, and for exceptions thrown
        // in onDataLoad; the error argument is not read.
        noDataTxt.setVisibility(View.VISIBLE);
        allNewsBottomContainer.setVisibility(View.GONE);
    }

    /**
     * Keeps the pager indicator in step with the card under the list's centre.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                // The probe point is the list's centre. Any exception is only logged, and the
                // indicator keeps its last page.
                View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, recyclerView.getHeight() / 2);
                int currentPosition = recyclerView.getChildAdapterPosition(view);
                // The indicator only updates while the list is shown.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    pageIndicator.onPageChange(currentPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected NewsShowcasePresenter initPresenter() {
        // presenter is the field inherited from BaseFragment; attaching here gives it this
        // fragment as the target of its callbacks.
        presenter = new NewsShowcasePresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached once the views are gone; the presenter's network callbacks check for a null
        // view before calling back.
        presenter.detachView();
    }

    /**
     * The cast requires this fragment to be a child of a HomeFragment; otherwise it throws.
     */
    @Override
    public void noNetworkAvailable() {
        ((HomeFragment) getParentFragment()).showSnackBar();
    }
}
