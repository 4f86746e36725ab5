/*
 * Shows a paged list of news items. On create it checks connectivity, builds the presenter and
 * asks for page 1. The presenter calls back into onDataLoad, which creates the list, the adapter,
 * the click handling and the scroll listener. Scrolling to the last row raises pageCount and
 * requests the next page, and onLoadMoreData appends that page to the same list the adapter reads.
 * isMoreLoad keeps next-page requests to one at a time, and each exit path detaches the presenter
 * so late replies do not reach a finished screen.
 */
package com.alvarex.delhi.allnews;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.SplashActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.RecyclerTouchListener;
import com.alvarex.delhi.common.RecyclerViewClickListener;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.ContentListingData;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.newsdetail.NewsDetailActivity;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class AllNewsActivity extends AppCompatActivity implements AllNewsView {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.content_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.headerTileTxt)
    TextView headerTitleTxt;
    private AllNewsPresenterImp presenter;
    private Context context;
    private ArrayList<Item> contentArrayList;
    /**
     * True once a page has arrived and no next-page request is pending. The scroll listener clears
     * it when it fires a request, and onDataLoad and onLoadMoreData set it again. If a next page
     * never arrives it stays false, and further scrolling requests nothing.
     */
    private boolean isMoreLoad;
    private LinearLayoutManager layoutManager;
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

            // The sum reaches the total only when the last row is on screen. For example, 10 items
            // with 4 visible and the first visible at 6 gives 10 >= 10 and requests page
            // pageCount+1. A first position below 0 means no row is laid out, so that case is
            // ignored.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                if (pastVisibleItems >= 0) {
                    if (totalItemCount >= contentArrayList.size()) {
                        if (isMoreLoad) {
                            pageCount++;
                            getData(ConfigData.LOAD_MORE);
                            isMoreLoad = false;
                        }
                    }
                }
            }
        }
    };
    /**
     * Page number put into the news URL; onCreate sets it to 1 and afterwards it is only
     * increased.
     */
    private int pageCount;
    private NewsAdapter newsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_all_view_layout);
        ButterKnife.bind(this);
        context = this;
        headerTitleTxt.setTypeface(FontTypeSingleton.getInstance(this).getBold());
        headerTitleTxt.setText(getResources().getString(R.string.news_text));
        // Without a connection the screen stops here and presenter stays null, so nothing is
        // requested and detachPresenter must handle null.
        if (!Utility.checkConnection(context)) {
            Utility.showSnackBar(parentLayout);
            return;
        }
        presenter = new AllNewsPresenterImp(this);
        pageCount = 1;
        getData(ConfigData.LOAD_DATA);

        FirebaseAnalytics.getInstance(context).setCurrentScreen(this, "All News", null);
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
        isMoreLoad = true;
        if (data != null) {
            // The list and the adapter are built fresh from the first page. The adapter holds this
            // same list, so later pages appended to it appear after notifyDataSetChanged.
            contentArrayList = new ArrayList<>();
            contentArrayList.addAll(((ContentListingData) data).getContent().getItems());
            layoutManager = new LinearLayoutManager(AllNewsActivity.this, LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            newsAdapter = new NewsAdapter(context, contentArrayList);
            recyclerView.setAdapter(newsAdapter);
            // Touch and scroll listeners are attached only after the first page, so the scroll
            // listener cannot call getData before presenter and layoutManager exist.
            onListItemClick();
            recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        }
    }

    @OnClick(R.id.backbutton)
    void closeActivity() {
        detachPresenter();
        finish();
    }

    @Override
    public void onDataError(Object data) {
        noDataTxt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detachPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        detachPresenter();
        finish();
    }

    private void detachPresenter() {
        // presenter is not created when there is no connection
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void onListItemClick() {
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes contentArrayList directly, which matches the adapter
                // because both read the same list. The detail screen receives only the item's
                // title alias.
                bundle.putString("title_alias", contentArrayList.get(position).getTitleAlias());
                ActivityNavigator.navigateFromFragment(context, NewsDetailActivity.class, bundle);

                FirebaseAnalytics.getInstance(context).setCurrentScreen(AllNewsActivity.this, "News Details", null);
            }
        }) {});
    }

    @Override
    public void onLoadMoreData(ContentListingData data) {
        if (data != null) {
            isMoreLoad = true;
            this.contentArrayList.addAll(data.getContent().getItems());
            newsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the {{page_no}} placeholder of the configured URL, so pageCount 3 puts "3" in its
     * place. The load type is passed through so the presenter sends the reply to onDataLoad or
     * onLoadMoreData.
     */
    private void getData(int loadType) {
        if (pageCount != 0) {
            presenter.getNewsData(ConfigData.allNewsAPI.replace("{{page_no}}", String.valueOf(this.pageCount)), loadType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // If ConfigData is not initialized, the screen hands over to SplashActivity and closes
            // itself. onCreate has already run by then and may have started a request.
            if (!ConfigData.initialized) {
                ActivityNavigator.navigateTo(this, SplashActivity.class);
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
