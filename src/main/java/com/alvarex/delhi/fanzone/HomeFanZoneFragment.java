/*
 * Shows the fan-zone section as a row of menu titles above a pager with one web page per menu
 * entry. The presenter, created and attached by initPresenter, is asked for the menu in
 * onCreateView and calls back onMenuLoad. onMenuLoad builds the pages, picks the starting page and
 * draws the title row. Taps and swipes both go through the pager: a tap sets the page from the
 * title view's id, and the page change redraws the row with that entry highlighted.
 */
package com.alvarex.delhi.fanzone;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.BaseFragment;
import com.alvarex.delhi.common.FragmentAdapter;
import com.alvarex.delhi.common.config.AppMenu;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.home.CustomViewPager;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class HomeFanZoneFragment extends BaseFragment<FanZoneView, FanZonePresenter> implements FanZoneView {

    @BindView(R.id.parent_container)
    LinearLayout parentContainer;

    @BindView(R.id.scroll_view)
    HorizontalScrollView scrollView;

    @BindView(R.id.press_menu_items_parent)
    LinearLayout itemParentLayout;

    @BindView(R.id.view_pager)
    CustomViewPager viewPager;

    // member variables
    private Context context;
    private MenuItemClick menuItemClick;
    /**
     * One page per entry of menuList, in the same order, so a page position is also an index into
     * menuList.
     */
    ArrayList<Fragment> mFragmentList = new ArrayList<>();
    ArrayList<AppMenu> menuList = new ArrayList<>();
    /**
     * index is the page opened first and menuId is the entry highlighted first. A menuId of zero
     * lets the config's landing entry pick both.
     */
    int index = 0;
    int menuId = 0;

    private static final String ITEM_INDEX = "index";
    private static final String ITEM_ID = "id";

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Packs the start position and menu id into the arguments bundle, which onCreateView reads
     * back.
     */
    public static Fragment newInstance(int index, int id) {
        Bundle args = new Bundle();
        Fragment fragment = new HomeFanZoneFragment();
        args.putInt(ITEM_INDEX, index);
        args.putInt(ITEM_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fanzone_layout, container, false);
        // Views must be bound before loadMenu below, because loadMenu calls onMenuLoad within the
        // same call and that uses viewPager and itemParentLayout.
        initButterKnife(view);
        context = getActivity();
        index = getArguments().getInt(ITEM_INDEX);
        menuId = getArguments().getInt(ITEM_ID);
        // The listener, index and menuId must all be set before loadMenu, since onMenuLoad runs
        // synchronously inside it and reads them.
        menuItemClick = new MenuItemClick();
        // Call the Presenter load menu from the configuration.
        presenter.loadMenu();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!Utility.checkConnection(getActivity())) {
            presenter.noNetworkCoverage();
        }

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.setCurrentScreen(getActivity(), ConfigData.fanZoneTxt, null);
    }

    @Override
    protected FanZonePresenter initPresenter() {
        presenter = new FanZonePresenter();
        presenter.attachView(this);
        return presenter;
    }

    /**
     * Called when the menu is loaded.
     *
     * @param menuData - Menu List
     */
    @Override
    public void onMenuLoad(ArrayList<AppMenu> menuData) {
        // Both lists are refilled, as a view rebuilt on this instance loads the menu again.
        menuList.clear();
        mFragmentList.clear();
        menuList.addAll(menuData);
        for (int i = 0; i < menuData.size(); i++) {
            AppMenu appMenuData = menuData.get(i);
            mFragmentList.add(FanZoneWebViewFragment.newInstance(appMenuData.getDisplayName(), appMenuData.getUrl()));
        }
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPager.setAdapter(mFragmentAdapter);
        // A limit equal to the page count keeps every page's fragment alive, so web pages are not
        // torn down when swiped away.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        if (menuId == 0) {
            // The first shown entry is the default. With shown ids 5, 7 and 9 and a landing id of
            // 7, landingMenuId becomes 7 and index 1. A landing id not among them keeps 5 and the
            // index from the arguments.
            int landingMenuId = menuList.get(0).getMenuId();
            // The entry that the config marks landing is opened instead, when it is shown.
            for (int i = 0; i < menuList.size(); i++) {
                if (menuList.get(i).getMenuId() == ConfigData.fanZoneMenuSelectionId) {
                    landingMenuId = ConfigData.fanZoneMenuSelectionId;
                    index = i;
                }
            }
            onMenuItemSelection(landingMenuId);
        } else {
            // A non-zero menuId is highlighted as given, but the page opened is still index from
            // the arguments, so the caller must pass a matching pair.
            onMenuItemSelection(menuId);
        }
        // The listener is added after this call, so the initial page does not trigger
        // onPageSelected; the row was already drawn above.
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes menuList because the pages were built in menu order.
                int id = menuList.get(position).getMenuId();
                onMenuItemSelection(id);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // Method to be called when the network connection is not available
    @Override
    public void noNetworkAvailable() {
        Snackbar mySnackbar = Snackbar.make(parentContainer, "No Internet Connection", Snackbar.LENGTH_LONG);
        if (!mySnackbar.isShown()) {
            mySnackbar.show();
        }
    }

    // Method to load the Menu Item Section
    private void onMenuItemSelection(int selectedMenuId) {
        if(menuList!=null) {
            // The whole row is rebuilt on each selection, with one inflated title per entry, so no
            // earlier highlight needs undoing.
            itemParentLayout.removeAllViews();
            if(menuList.size()<3){
                itemParentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            for (int i = 0; i < menuList.size(); i++) {
                int itemMenuId = menuList.get(i).getMenuId();
                String title = menuList.get(i).getDisplayName();

                View view = LayoutInflater.from(getActivity()).inflate(R.layout.fanzone_menu_item_layout, null);
                RelativeLayout menuItemParent = view.findViewById(R.id.menu_items_container);
                TextView menuTitle = view.findViewById(R.id.item_name);
                menuTitle.setText(title);
                menuTitle.measure(0, 0);

                itemParentLayout.addView(view);
                // The selection is a menu id, not an index. It is compared with each entry's id.
                if (selectedMenuId == itemMenuId) {
                    menuTitle.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
                    menuTitle.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
                    menuItemParent.setBackgroundColor(getResources().getColor(R.color.selected_menu_bg_color));
                    // getChildAt(i) is the view just added, since the row was emptied and views
                    // are added in entry order.
                    Utility.focusOnView(scrollView, itemParentLayout.getChildAt(i));
                } else {
                    menuTitle.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
                    menuTitle.setTextColor(getResources().getColor(R.color.unselected_menu_item_color));
                    menuItemParent.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
                }
                // The view id is the entry's position, which MenuItemClick passes to the pager as
                // a page index. For example, tapping the third title opens page 2.
                view.setId(i);
                view.setOnClickListener(menuItemClick);
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDataLoad(Object data) {

    }

    @Override
    public void onDataError(Object errorData) {

    }

    // Menu Item Click Listener Class
    private class MenuItemClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A page change fires onPageSelected, which redraws the title row, so a tap needs no
            // highlighting of its own.
            viewPager.setCurrentItem(v.getId());
        }
    }

}
