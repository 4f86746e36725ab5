/*
 * Shows the home news listing as a vertical pager of card fragments. onCreateView binds the views
 * and asks NewsPresenter to fetch the listing. The presenter then calls showProgress and
 * hideProgress, and either onDataLoad or onDataError. onDataLoad makes one NewsCardFragment per
 * item, hands them to a FragmentAdapter on the pager and then calls viewPagerSettings, which
 * attaches the dot indicator and the page-change and item-click listeners. The presenter is
 * created and attached in initPresenter and detached in onDestroyView.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.allnews.AllNewsActivity;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.BaseFragment;
import com.alvarex.delhi.common.FragmentAdapter;
import com.alvarex.delhi.common.VerticleViewPager;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.ContentListingData;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.home.HomeFragment;
import com.alvarex.delhi.news.card.NewsCardFragment;
import com.alvarex.delhi.newsdetail.NewsDetailActivity;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * This class contains display logic for news listing page.
 */
public class NewsFragment extends BaseFragment<NewsView,NewsPresenter> implements NewsView{

    /**
     * These view fields are filled from home_news_layout by NewsFragment_ViewBinding and are null
     * before binding and after unbind.
     */
    @BindView(R.id.news_view_pager)
    VerticleViewPager viewPager;
    @BindView(R.id.news_view_indicator)
    ScrollingPagerIndicator pagerIndicator;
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
     * Holds one card fragment per news item, rebuilt on each successful load; its size also sets
     * the pager's offscreen limit.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private FragmentAdapter fragmentAdapter;
    private Context context;
    /**
     * Its indexes match pager positions, which lets the item-click listener find the tapped item's
     * title alias.
     */
    private ArrayList<Item> newsCardDataList;

    /**
     * Wired through the binding class's debouncing click listener.
     */
    @OnClick(R.id.all_news_text)
    void allNewsNavigation() {
        ActivityNavigator.navigateFromFragment(getActivity(), AllNewsActivity.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_news_layout,container,false);

        initButterKnife(view);
        // The field holds the activity, which onViewCreated later uses for analytics.
        context=getActivity();
        // The binding must happen before this line, because the presenter calls showProgress
        // synchronously on progressBar.
        presenter.onContentDataRequest(ConfigData.homeNewsAPI);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request has already been sent when offline; this only routes a snackbar through the
        // presenter to the parent HomeFragment.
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
        // A successful response with a null body leaves the pager empty, and only the progress bar
        // gets hidden.
        if(data!=null) {
            fragmentArrayList=new ArrayList<>();
            newsCardDataList = new ArrayList<>();
            // The cast throws ClassCastException if getItems does not return an ArrayList.
            newsCardDataList = (ArrayList<Item>) ((ContentListingData) data).getContent().getItems();
            // Each item becomes the card at the same index. For example, five items give fragments
            // at positions 0 to 4.
            for(int i=0;i<newsCardDataList.size();i++){
                Fragment fragment= NewsCardFragment.newInstance(newsCardDataList.get(i));
                fragmentArrayList.add(fragment);
            }
            // getChildFragmentManager is used because the cards are nested inside this fragment.
            fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),fragmentArrayList);
            viewPager.setAdapter(fragmentAdapter);

            // Must run after setAdapter, because it sizes the offscreen limit from
            // fragmentArrayList and attaches the indicator to a pager that already has pages.
            viewPagerSettings();
            allNewsBottomContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDataError(Object error) {
        // Shows the no-data text and hides the "all news" link; the progress bar is handled by the
        // presenter.
        noDataTxt.setVisibility(View.VISIBLE);
        allNewsBottomContainer.setVisibility(View.GONE);
    }

    @Override
    protected NewsPresenter initPresenter() {
        // The presenter is attached here, before onCreateView issues the request that calls back
        // into this view.
        presenter= new NewsPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    private void viewPagerSettings() {
        // Using the item count as the offscreen limit keeps every card fragment alive. For
        // example, six items give a limit of 6, so no card is rebuilt while paging.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        viewPager.setCurrentItem(0);
        pagerIndicator.attachToPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

              viewPager.setCurrentItem(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The position given by the pager is used as an index into newsCardDataList, so the two
        // lists must stay in the same order.
        viewPager.setOnItemClickListener(new VerticleViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title_alias", newsCardDataList.get(position).getTitleAlias());
                ActivityNavigator.navigateFromFragment(getActivity(), NewsDetailActivity.class, bundle);
            }
        });



    }

    /**
     * Works only when this fragment is nested in a HomeFragment; otherwise the cast fails.
     */
    @Override
    public void noNetworkAvailable() {
        ((HomeFragment)getParentFragment()).showSnackBar();
    }
}
