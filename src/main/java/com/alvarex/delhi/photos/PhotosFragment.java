/*
 * Lists the photo galleries and opens the tapped one. onCreateView binds the views and starts the
 * listing request at once. NewsPresenter answers through the NewsView callbacks here, and
 * onDataLoad copies the items into galleryArrayList, sets up the list and attaches the tap
 * handler. The tap handler reads galleryArrayList by position, so taps depend on a prior load.
 * noNetworkAvailable requires the parent fragment to be a HomeFragment.
 */
package com.alvarex.delhi.photos;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.allnews.NewsAdapter;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.BaseFragment;
import com.alvarex.delhi.common.RecyclerTouchListener;
import com.alvarex.delhi.common.RecyclerViewClickListener;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.ContentListingData;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.home.news.NewsPresenter;
import com.alvarex.delhi.home.news.NewsView;
import com.alvarex.delhi.photogallery.PhotoGalleryActivity;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

/**
 * Home tab listing the photo galleries. A tap opens PhotoGalleryActivity for that gallery's title
 * alias. The listing is a content listing, so it is loaded by the same presenter as the home news.
 */
public class PhotosFragment extends BaseFragment<NewsView, NewsPresenter> implements NewsView {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.no_data_txt)
    TextView noDataTxt;

    @BindView(R.id.content_recyclerView)
    RecyclerView recyclerView;
    /**
     * Null until the first non-null load. Each load replaces it with a fresh copy.
     */
    private ArrayList<Item> galleryArrayList;
    /**
     * Set in onCreateView and used for the analytics call in onViewCreated.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_item_layout, container, false);
        initButterKnife(rootView);
        context = getActivity();
        // The request is sent each time the view is created, before any connectivity check.
        presenter.onContentDataRequest(ConfigData.photoListingAPI);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The offline check only triggers the no-network path. It does not stop the request
        // already sent.
        if (!Utility.checkConnection(getActivity())) {
            presenter.noNetworkCoverage();
        }
        // context is not null here, because onCreateView sets it before onViewCreated runs.
        FirebaseAnalytics.getInstance(context).setCurrentScreen(getActivity(), "Photos Listing", null);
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
        // A null payload leaves the screen unchanged. noDataTxt is shown only by onDataError.
        if (data != null) {
            galleryArrayList = new ArrayList<>();
            // The payload must be a ContentListingData, or the cast throws. The items are copied,
            // so the adapter and the tap handler share this new list.
            galleryArrayList.addAll(((ContentListingData) data).getContent().getItems());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            // Galleries come as the same Item type as news, so the news adapter renders them.
            recyclerView.setAdapter(new NewsAdapter(getActivity(), galleryArrayList));
            onListItemClick();
        }
    }

    @Override
    public void onDataError(Object error) {
        noDataTxt.setVisibility(View.VISIBLE);
    }

    @Override
    protected NewsPresenter initPresenter() {
        presenter = new NewsPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * The parent fragment must be a HomeFragment, or the cast throws.
     */
    @Override
    public void noNetworkAvailable() {
        ((HomeFragment) getParentFragment()).showSnackBar();
    }

    private void onListItemClick() {
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                // PhotoGalleryActivity fills {{title_alias}} of the photo detail URL with it.
                Bundle bundle = new Bundle();
                // The position indexes the same list given to the adapter, so it matches the
                // tapped row.
                bundle.putString("title_alias", galleryArrayList.get(position).getTitleAlias());
                ActivityNavigator.navigateFromFragment(getActivity(), PhotoGalleryActivity.class, bundle);
            }
        }));
    }
}
