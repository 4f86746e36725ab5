/*
 * Builds the home screen: a horizontal strip of menu labels above a swipeable pager, both driven
 * by the shared ConfigData.homeMenu list. onMenuInit creates one page fragment per menu entry,
 * chosen by menu id, and moves the pager to the landing position. onMenuItemSelection redraws the
 * whole strip, highlighting the entry with a given menu id and scrolling it into view. A label tap
 * moves the pager to that label's index and a page change redraws the strip, so label index and
 * page position must stay equal. ConfigData.homeMenu must be loaded before the view is created; if
 * it is null, no pages or labels appear.
 */
package com.alvarex.delhi.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import com.alvarex.delhi.AppApplication;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.FragmentAdapter;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fanzone.FanZoneWebViewFragment;
import com.alvarex.delhi.fixtures.FixturesRecycleFragment;
import com.alvarex.delhi.home.news.showcase.NewsShowcaseFragment;
import com.alvarex.delhi.photos.PhotosFragment;
import com.alvarex.delhi.standings.StandingsFragment;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;
import com.alvarex.delhi.videos.VideosFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeFragment extends Fragment {
    /**
     * Holds one inflated label per menu entry; the labels are rebuilt from scratch on each
     * selection.
     */
    private LinearLayout itemParentLayout;
    private MenuItemClick menuItemClick;
    /**
     * Page fragments in the same order as ConfigData.homeMenu, so index i is both the pager
     * position and the label's view id.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private CustomViewPager viewPager;
    private RelativeLayout homeParentLayout;
    private HorizontalScrollView scrollview;

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppApplication) FacebookSdk.getApplicationContext()).getApplicationComponent().inject(this);
        View view = inflater.inflate(R.layout.home_fragment_layout, container, false);
        // One listener instance serves every label and tells them apart by view id.
        menuItemClick = new MenuItemClick();

        homeParentLayout = view.findViewById(R.id.homeParent_layout);
        itemParentLayout = view.findViewById(R.id.menu_items_holder);
        viewPager = view.findViewById(R.id.custom_view_pager);
        scrollview = view.findViewById(R.id.scroll_view);
        // onMenuInit needs viewPager and scrollview to be found first, and it runs before the
        // first strip draw so the pager already sits on the landing page.
        onMenuInit();
        // onMenuItemSelection expects a menu id, not a position.
        onMenuItemSelection(ConfigData.homeMenuLandingMenuId);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int menuId = ConfigData.homeMenu.get(position).getMenuId();
                onMenuItemSelection(menuId);
                viewPager.setCurrentItem(position);
                menuSelectionDrawerNavigationId(menuId);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only restyles and scrolls the label strip; it does not move the pager.
     */
    public void selectHomeMenuItem(int menuId){
        onMenuItemSelection(menuId);
    }
    /**
     * Exceptions are printed and not rethrown, which can leave the pager without an adapter.
     */
    private void onMenuInit() {
        try {
            fragmentArrayList = new ArrayList<>();
            if (ConfigData.homeMenu != null) {
                for (int i = 0; i < ConfigData.homeMenu.size(); i++) {
                    int menuId = ConfigData.homeMenu.get(i).getMenuId();
                    String url = ConfigData.homeMenu.get(i).getUrl();
                    String menuName = ConfigData.homeMenu.get(i).getDisplayName();
                    fragmentArrayList.add(menuFragment(menuId, url, menuName));
                }

                FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentArrayList);
                viewPager.setAdapter(fragmentAdapter);
                // A limit equal to the page count keeps every page alive once it is created, so
                // web pages are not torn down when the user swipes away and back.
                viewPager.setOffscreenPageLimit(fragmentArrayList.size());
                // The landing position counts only visible menus, as set by CurtainPresenterImpl.
                viewPager.setCurrentItem(ConfigData.homeMenuLandingPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with menu ids 2, 1 and 13 and selectedMenuId 1, the label at index 1 gets bold text
     * and the selected colors, the others get regular text, and the strip scrolls to index 1. If
     * no entry has the id, no label is highlighted.
     */
    private void onMenuItemSelection(int selectedMenuId) {
        if (ConfigData.homeMenu != null) {
            itemParentLayout.removeAllViews();

            for (int i = 0; i < ConfigData.homeMenu.size(); i++) {
                int menuId = ConfigData.homeMenu.get(i).getMenuId();
                String menuName = ConfigData.homeMenu.get(i).getDisplayName();
                View itemLayout = LayoutInflater.from(getActivity()).inflate(R.layout.menu_item_layout, null);
                RelativeLayout relativeLayout = itemLayout.findViewById(R.id.menu_items_container);
                TextView textView = itemLayout.findViewById(R.id.item_name);
                textView.setText(menuName);
                // Measures the label at its natural size with unspecified specs before it is
                // added.
                textView.measure(0, 0);
                itemParentLayout.addView(itemLayout);
                if (selectedMenuId == menuId) {
                    textView.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
                    textView.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.selected_menu_bg_color));
                    // getChildAt(i) is the itemLayout just added, because removeAllViews emptied
                    // the strip and labels are added in index order.
                    Utility.focusOnView(scrollview, itemParentLayout.getChildAt(i));
                }else{
                    textView.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
                    textView.setTextColor(getResources().getColor(R.color.unselected_menu_item_color));
                    relativeLayout.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
                }
                // The index doubles as the view id so that MenuItemClick can map a tap back to
                // page i.
                itemLayout.setId(i);
                itemLayout.setOnClickListener(menuItemClick);
            }
        }
    }


    // Any menu id not listed here opens its url in a web view
    private Fragment menuFragment(int menuId, String url, String menuName) {
        // Example: menu id 1 gives the fixtures screen, id 13 a FanZoneFragment, and an unlisted
        // id such as 5 a HomwWebViewFragment. Case 8 passes menuName first and url second, the
        // reverse order of the other two factories.
        Fragment fragment;
        switch (menuId) {
            case 1:
                fragment = new FixturesRecycleFragment();
                break;
            case 2:
                fragment = new NewsShowcaseFragment();
                break;
            case 3:
                fragment = new PhotosFragment();
                break;
            case 4:
                fragment = new VideosFragment();
                break;
            case 6:
                fragment = new StandingsFragment();
                break;
            case 8:
                fragment = FanZoneWebViewFragment.newInstance(menuName, url);
                break;
            case 13:
                fragment = FanZoneFragment.newInstance(url, menuName);
                break;
            // Only the web view pages, ids 8 and 13 and the default, use url and menuName.
            default:
                fragment = HomwWebViewFragment.newInstance(url, menuName);
                break;
        }

        return fragment;
    }


    /**
     * Moving the pager fires onPageSelected only when the page changes, and that redraws the
     * strip. The selection id is set here too, so tapping the label that is already current still
     * records it.
     */
    private class MenuItemClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // view.getId() is the index set in onMenuItemSelection, not a resource id.
            viewPager.setCurrentItem(view.getId());
            int menuId = ConfigData.homeMenu.get(view.getId()).getMenuId();
            menuSelectionDrawerNavigationId(menuId);
        }
    }

    public void showSnackBar() {
        // Anchored to the home root layout and shown for the long duration.
        Snackbar snackbar = Snackbar.make(homeParentLayout, "No Internet Connection", Snackbar.LENGTH_LONG);
        if (!snackbar.isShown())
            snackbar.show();
    }

    /**
     * Writes the menu id to static ConfigData state, replacing the previous value.
     */
    private void menuSelectionDrawerNavigationId(int menuId) {
        ConfigData.curtainMenuSelectionId = menuId;
    }
}
