/*
 * Shows a content list as a vertical pager in which each swipe settles on one item, with a dot
 * indicator following the position. onCreate creates the presenter and asks for page 1; the
 * presenter answers through the AllNewsView callbacks, where onDataLoad builds the list, adapter
 * and snapping once, and onLoadMoreData appends items to that same list. Tapping an item opens the
 * detail screen with that item's title alias. The presenter is detached when the screen is left
 * with back and again when it is destroyed.
 */
package com.alvarex.delhi;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.allnews.AllNewsPresenterImp;
import com.alvarex.delhi.allnews.AllNewsView;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.RecyclerTouchListener;
import com.alvarex.delhi.common.RecyclerViewClickListener;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.ContentListingData;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.newsdetail.NewsDetailActivity;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;

public class NewTestActivity extends AppCompatActivity implements AllNewsView {
    private Context context;
    private LinearLayoutManager layoutManager;

    /* Presenter object. */
    private AllNewsPresenterImp presenter;
    /**
     * Static, so the stored first-visible position is shared by every instance of this activity
     * and survives recreation while the process lives.
     */
    private static int firstVisibleInListview;
    @BindView(R.id.news_view_indicator)
    IndefinitePagerIndicator pagerIndicator;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.no_data_txt)
    TextView noDataTxt;

    @BindView(R.id.content_recyclerView)
    RecyclerView recyclerView;
    private ArrayList<Item> contentArrayList;
    private TestNewAdapter newsAdapter;
    private int pageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_test_fixture_layout);
        ButterKnife.bind(this);
        context = this;
        presenter = new AllNewsPresenterImp(this);
        // Page numbering starts at 1; getData puts this value into the page placeholder of the API
        // URL.
        pageCount = 1;
        getData(ConfigData.LOAD_DATA);
        FirebaseAnalytics.getInstance(context).setCurrentScreen(this,"All News",null);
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
    public void onDataLoad(Object datum) {
        if (datum != null) {
            // A successful load replaces the list, layout manager and adapter rather than adding
            // to them.
            contentArrayList = new ArrayList<Item>();
            contentArrayList.addAll(((ContentListingData)datum).getContent().getItems());
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            recyclerView.setLayoutManager(layoutManager);

            newsAdapter = new TestNewAdapter(context,contentArrayList);
            recyclerView.setAdapter(newsAdapter);
            // PagerSnapHelper makes each fling stop on a single item, and the indicator attached
            // next tracks that item.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            pagerIndicator.attachToRecyclerView(recyclerView);
            // Read right after the adapter is set and before any layout pass, so the value may be
            // RecyclerView.NO_POSITION (-1).
            firstVisibleInListview = layoutManager.findFirstVisibleItemPosition();
            onListItemClick();
        }
    }

    @Override
    public void onDataError(Object o) {
        // Only the message is shown; the list and the progress bar are not changed here.
        noDataTxt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detachPresenter();
    }

    @Override
    public void onBackPressed() {
        // onDestroy also calls detachPresenter, so leaving with back runs the presenter's
        // detachView twice.
        super.onBackPressed();
        detachPresenter();
        finish();
    }

    /**
     * detach presenter... to free the memory.
     */
    private void detachPresenter() {
        presenter.detachView();
    }

    private void onListItemClick() {
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the tapped item's title alias, looked up in
                // contentArrayList at tap time, so items appended later are reachable by position.
                bundle.putString("title_alias",contentArrayList.get(position).getTitleAlias());
                ActivityNavigator.navigateFromFragment(context, NewsDetailActivity.class, bundle);
            }
        }));

    }

    @Override
    public void onLoadMoreData(ContentListingData data) {
        if (data != null) {
            // Needs onDataLoad to have run first, because contentArrayList and newsAdapter are
            // created there. Appending to the list the adapter already holds is what lets
            // notifyDataSetChanged show the new items.
            contentArrayList.addAll(data.getContent().getItems());
            newsAdapter.notifyDataSetChanged();
        }
    }

    private void getData(int loadViaPagination) {
        // Example: with pageCount 1, every "{{page_no}}" in ConfigData.allNewsAPI becomes "1"; the
        // load mode is passed to the presenter unchanged.
        presenter.getNewsData(ConfigData.allNewsAPI.replace("{{page_no}}",String .valueOf(pageCount)),loadViaPagination);
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            final int currentFirstVisible = layoutManager.findFirstVisibleItemPosition();

            // A larger first-visible index than last time logs "scroll up!"; a smaller or equal
            // one, including no change, logs "scroll down!".
            if(currentFirstVisible > firstVisibleInListview) {
                Log.i("RecyclerView scrolled: ", "scroll up!");
            } else {
                Log.i("RecyclerView scrolled: ", "scroll down!");
            }
            // Stored for the next comparison, overwriting the value shared through the static
            // field.
            firstVisibleInListview = currentFirstVisible;
        }
    };

}
