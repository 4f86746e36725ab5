/*
 * Shows the same news listing as NewsFragment, but as a vertical RecyclerView with HomeNewsAdapter
 * and page-like snapping. The presenter flow is the same: onCreateView binds the views and
 * requests data, and the presenter calls back with progress, data or an error. onDataLoad sets up
 * the list, attaches a PagerSnapHelper, gives the dot indicator one dot per item and places it
 * with a right margin chosen by item count. A scroll listener moves the indicator to the card
 * under the list's centre.
 */
package com.alvarex.delhi.home.news;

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
import com.alvarex.delhi.content.ContentListingData;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

/**
 * This class contains display logic for news listing page.
 */
public class NewsRecyclerFragment extends BaseFragment<NewsView,NewsPresenter> implements NewsView{

    /**
     * These view fields are filled from home_news_recycler_layout by the binding class and stay
     * null until initButterKnife runs.
     */
    @BindView(R.id.content_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.page_indicator)
    InstaDotView pageIndicator;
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
     * Set to the activity in onCreateView; the adapter and the margin calculation need it.
     */
    private Context context;
    private ArrayList<Item> newsCardDataList;
    private LinearLayoutManager layoutManager;
    private HomeNewsAdapter homeNewsAdapter;


    @OnClick(R.id.all_news_text)
    void allNewsNavigation() {
        ActivityNavigator.navigateFromFragment(getActivity(), AllNewsActivity.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_news_recycler_layout,container,false);

        initButterKnife(view);
        context=getActivity();
        // The binding must come first, because the presenter calls showProgress synchronously on
        // progressBar.
        presenter.onContentDataRequest(ConfigData.homeNewsAPI);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is already queued when offline; this only shows the parent's snackbar.
        if(!Utility.checkConnection(getActivity())){
            presenter.noNetworkCoverage();
        }
        allNewsText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
        FirebaseAnalytics.getInstance(context).setCurrentScreen(getActivity(), "News Listing", null);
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
    public void onDataLoad(Object data) {
        // A null body is ignored, so the list stays empty.
        if(data!=null) {
            // Any exception during setup, such as a bad cast or a missing resource, is printed,
            // and the remaining steps, including placing the indicator, are skipped.
            try {
                newsCardDataList = new ArrayList<>();
                newsCardDataList = (ArrayList<Item>) ((ContentListingData) data).getContent().getItems();
                layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                homeNewsAdapter = new HomeNewsAdapter(context, newsCardDataList);
                recyclerView.setAdapter(homeNewsAdapter);

                // PagerSnapHelper settles each scroll on one card, so the list behaves like a
                // vertical pager.
                SnapHelper snapHelper = new PagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
                // The indicator gets one dot per item.
                pageIndicator.setNoOfPages(newsCardDataList.size());

                allNewsBottomContainer.setVisibility(View.VISIBLE);
                recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // getDimension returns pixels, and dividing by density gives dp, truncated by the
                // int cast. For example, 33 px at density 2.0 gives 16.5, which becomes 16 dp.
                int marginTop=(int) (context.getResources().getDimension(R.dimen.view_page_indicator_margin_top_dynamic) / context.getResources().getDisplayMetrics().density);
                int marginRight = 0;
                // Counts 2 to 5 each use their own right-margin dimension; counts of 0, 1 or 6 and
                // more fall to the default. For example, seven items use
                // page_indicator_margin_default.
                if(newsCardDataList.size()==2)
                    marginRight=(int) (context.getResources().getDimension(R.dimen.page_indicator_margin_right_two_items) / context.getResources().getDisplayMetrics().density);
                else if(newsCardDataList.size()==3)
                    marginRight=(int)(context.getResources().getDimension(R.dimen.page_indicator_margin_right_three_items) / context.getResources().getDisplayMetrics().density);
                else if(newsCardDataList.size()==4)
                    marginRight=(int) (context.getResources().getDimension(R.dimen.page_indicator_margin_right_four_items) / context.getResources().getDisplayMetrics().density);
                else if(newsCardDataList.size()==5)
                    marginRight=(int) (context.getResources().getDimension(R.dimen.page_indicator_margin_right_five_items) / context.getResources().getDisplayMetrics().density);
                else
                    marginRight=(int) (context.getResources().getDimension(R.dimen.page_indicator_margin_default) / context.getResources().getDisplayMetrics().density);
                // Pins the indicator to the parent's right edge, so the right margin sets its
                // distance from that edge.
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // setMargins takes pixels, so both dp values are turned back into pixels.
                params.setMargins(0, Utility.pxFromDp(marginTop), Utility.pxFromDp(marginRight), 0);
                pageIndicator.setLayoutParams(params);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDataError(Object error) {
        // Shows the no-data text and hides the "all news" link; the presenter hides the progress
        // bar.
        noDataTxt.setVisibility(View.VISIBLE);
        allNewsBottomContainer.setVisibility(View.GONE);
    }

    @Override
    protected NewsPresenter initPresenter() {
        presenter= new NewsPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * Works only when this fragment is nested in a HomeFragment; otherwise the cast fails.
     */
    @Override
    public void noNetworkAvailable() {
        ((HomeFragment)getParentFragment()).showSnackBar();
    }

    /**
     * Created with the fragment and registered on the list in onDataLoad.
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
                // The child under the list's centre is taken as the current card. Any
                // exception from this lookup is printed and the indicator keeps its current dot.
                int currentPosition = recyclerView.getChildAdapterPosition(recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, recyclerView.getHeight() / 2));
                // Positions computed while the list is not visible are ignored, so the indicator
                // keeps its dot.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    pageIndicator.onPageChange(currentPosition);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


        }
    };
}
