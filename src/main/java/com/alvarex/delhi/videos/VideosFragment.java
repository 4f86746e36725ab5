/*
 * Shows a paged vertical list of videos and opens a player screen for the one tapped. onCreateView
 * asks the presenter for page 1. The presenter answers through onDataLoad, which builds the list,
 * adapter and listeners. Later pages come through onLoadMoreData and are appended to the same
 * list. A tap fetches that video's detail through the presenter, whose YouTube or Facebook
 * callback passes the detail fields to the matching activity as Bundle extras. pageCount,
 * requestedItemCount and videoArrayList are the state shared by the scroll listener, the loaders
 * and the click handler.
 */
package com.alvarex.delhi.videos;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.BaseFragment;
import com.alvarex.delhi.common.RecyclerTouchListener;
import com.alvarex.delhi.common.RecyclerViewClickListener;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.ContentListingData;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class VideosFragment extends BaseFragment<VideosView, VideosPresenter> implements VideosView {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.no_data_txt)
    TextView noDataTxt;

    @BindView(R.id.content_recyclerView)
    RecyclerView recyclerView;
    private VideosAdapter videosAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backs the adapter and stays null until the first page arrives. onDataLoad creates it,
     * onLoadMoreData appends to it, and the click handler reads positions from it.
     */
    private ArrayList<Item> videoArrayList;
    private Context context;
    /**
     * 1-based page number placed into the listing URL; set to 1 in onCreateView and only raised by
     * the scroll listener.
     */
    private int pageCount;
    // The list size when the last page was requested; the next page waits until the list grows.
    private int requestedItemCount;

    /**
     * getData runs after initButterKnife because dataRequest calls showProgress at once, which
     * needs the bound progress bar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_item_layout, container, false);
        initButterKnife(rootView);
        context = getActivity();
        pageCount = 1;
        // LOAD_DATA is the first page. On success onDataLoad builds the list and adapter; on
        // error the no-data text is shown.
        getData(ConfigData.LOAD_DATA);
        return rootView;
    }

    /**
     * Without a connection the presenter routes to noNetworkAvailable, which asks the parent
     * HomeFragment for its snackbar; the page-1 request made in onCreateView is still sent.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!Utility.checkConnection(getActivity())) {
            presenter.noNetworkCoverage();
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Videos Listing", null);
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
     * Expects a ContentListingData. Each call starts a fresh list and a new adapter over it, so
     * this is where the listing is reset; later pages are only added through onLoadMoreData.
     */
    @Override
    public void onDataLoad(Object data) {
        ContentListingData contentListingData = (ContentListingData) data;

        videoArrayList = new ArrayList<>();
        videoArrayList.addAll(contentListingData.getContent().getItems());

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);

        recyclerView.setLayoutManager(layoutManager);
        videosAdapter = new VideosAdapter(getActivity(), videoArrayList);
        recyclerView.setAdapter(videosAdapter);

        // Both listeners are attached only after videoArrayList and layoutManager exist, because
        // the click and scroll handlers read them.
        onListItemClick();

        recyclerView.addOnScrollListener(recyclerViewOnScrollListener);
    }

    /**
     * Only the first-page request reaches here, since the presenter reports no errors for
     * LOAD_MORE.
     */
    @Override
    public void onDataError(Object error) {
        noDataTxt.setVisibility(View.VISIBLE);
    }

    @Override
    protected VideosPresenter initPresenter() {
        presenter = new VideosPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * Assumes this fragment is a child of HomeFragment; any other parent fails the cast.
     */
    @Override
    public void noNetworkAvailable() {
        ((HomeFragment) getParentFragment()).showSnackBar();
    }

    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Example: with 10 items, first visible at 6 and 4 children on screen, 4 + 6 = 10
            // reaches the total, and requestedItemCount 0 < 10, so page 2 is requested and
            // requestedItemCount becomes 10. Scrolling while that page is pending sees 10 > 10 as
            // false and sends nothing until the list grows to 20. findFirstVisibleItemPosition
            // gives -1 when nothing is laid out, which the >= 0 test excludes.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Load the next page once the end of the list is reached, and only after the page
            // asked for before has arrived, so pages are appended one at a time and in order; an
            // empty page (past the last) leaves the list as it is and ends the paging.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0
                    && totalItemCount > requestedItemCount) {
                // The page number is raised before the request so the URL asks for the following
                // page. LOAD_MORE appends the result through onLoadMoreData.
                requestedItemCount = totalItemCount;
                pageCount++;
                getData(ConfigData.LOAD_MORE);
            }
        }
    };

    /**
     * RecyclerTouchListener turns touches into onClick with the item position. That item's title
     * alias fills the detail URL template. Any exception, such as a position outside the list, is
     * printed and the tap is ignored.
     */
    private void onListItemClick() {
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {

                try {
                    // The click position indexes videoArrayList directly because the adapter was
                    // built on this same list.
                    Item item = videoArrayList.get(position);
                    String videoApiUrl = ConfigData.videoDetailAPI.replace("{{title_alias}}", item.getTitleAlias());
                    presenter.getVideoDetailData(videoApiUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }) {
        });
    }

    /**
     * Builds the listing URL from pageCount and asks the presenter for it. The load type decides
     * whether the reply replaces the list (LOAD_DATA) or extends it (LOAD_MORE). Exceptions while
     * building or sending are printed and dropped.
     */
    private void getData(int loadType) {
        try {
            if (pageCount != 0) {
                String videoListingUrl = ConfigData.videoListingAPI.replace("{{page_no}}", String.valueOf(pageCount));
                presenter.dataRequest(videoListingUrl, loadType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null body is ignored; otherwise the items are appended and the whole adapter is redrawn.
     */
    @Override
    public void onLoadMoreData(ContentListingData data) {
        if (data != null) {
            videoArrayList.addAll(data.getContent().getItems());
            videosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reached only after the presenter has reduced the URL to a bare YouTube id; a null detail
     * opens nothing.
     */
    @Override
    public void onYouTubeVideoLoad(VideoDetailData data) {
        if (data!=null){
            openVideoActivity(data, YouTubeVideoActivity.class);
        }
    }

    @Override
    public void onVideoDetailDataError(String message) {
        Toast.makeText(getActivity(),"Something went wrong",Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached after the presenter has expanded a bare Facebook path into a full URL; a null detail
     * opens nothing.
     */
    @Override
    public void onFacebookVideoLoad(VideoDetailData data) {
        if (data!=null){
            openVideoActivity(data, FacebookVideoActivity.class);
        }
    }

    /**
     * Sets the analytics screen name, then passes slug, title, normalized URL and video id as
     * extras. YouTubeVideoActivity plays video_url as the video id and uses title_alias for
     * sharing.
     */
    private void openVideoActivity(VideoDetailData data, Class<?> activityClass) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Videos Details", null);
        String videoUrl = data.getContent().getData().getVideoUrl();
        Bundle bundle = new Bundle();
        bundle.putString("title_alias", data.getContent().getData().getSlugUrl());
        bundle.putString("title_header", data.getContent().getData().getTitle());
        bundle.putString("video_url", videoUrl);
        bundle.putString("video_id", data.getContent().getData().getVideoId());

        ActivityNavigator.navigateFromFragment(getActivity(), activityClass, bundle);
    }
}
