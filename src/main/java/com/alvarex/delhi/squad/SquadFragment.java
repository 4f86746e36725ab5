/*
 * Shows a team's squad as a vertical pager of cards, plus a horizontal list of the same people
 * that appears on demand, switching between players and support staff. onCreateView binds the
 * views and asks the presenter for the squad; the presenter calls back onDataLoad, which keeps the
 * first team's players and staff and builds the player view by default. Switching either way
 * rebuilds the pager adapter, the list adapter and the page listeners, and records the mode in
 * selectedType. The pager and the list are kept in step through ConfigData.squadPositionSelected:
 * a swipe scrolls the list, and a tap on the list moves the pager.
 */
package com.alvarex.delhi.squad;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.BaseFragment;
import com.alvarex.delhi.common.FragmentAdapter;
import com.alvarex.delhi.common.RecyclerTouchListener;
import com.alvarex.delhi.common.RecyclerViewClickListener;
import com.alvarex.delhi.common.VerticleViewPager;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.player.profile.PlayerDetailActivity;
import com.alvarex.delhi.players.card.PlayerCardFragment;
import com.alvarex.delhi.players.card.SupportStaffCardFragment;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class SquadFragment extends BaseFragment<SquadView, SquadPresenter> implements SquadView {

    /**
     * Filled only by onDataLoad and null until the squad arrives, so the list builders below
     * depend on a load having finished.
     */
    private ArrayList<Player> playerArrayList;
    private ArrayList<SupportStaff> staffArrayList;
    private FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragmentArrayList;
    @BindView(R.id.view_pager)
    VerticleViewPager viewPager;
    @BindView(R.id.view_indicator)
    ScrollingPagerIndicator pagerIndicator;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.parent_container)
    RelativeLayout parentContainer;
    @BindView(R.id.squad_list_container)
    RelativeLayout squadListContainer;
    private Context context;
    PlayerListAdapter playerListAdapter;
    private StaffListAdapter staffListAdapter;
    @BindView(R.id.all_player_bottom_container)
    RelativeLayout allPlayerBottomContainer;
    @BindView(R.id.all_players_text)
    TextView allPlayersText;
    @BindView(R.id.player_selection_txt)
    TextView playerSelectionText;
    @BindView(R.id.staff_selection_txt)
    TextView staffSelectionText;
    @BindView(R.id.article_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.close_icon)
    ImageView closeBottomPlayerIcon;
    @BindView(R.id.close_text)
    TextView closeText;
    /**
     * 1 while players are shown, 2 while support staff are shown; page clicks and list refreshes
     * branch on it.
     */
    private int selectedType;
    /**
     * Created only in playerSelection; staffSelection keeps using this one, so the staff list
     * relies on the player view having been built first, which onDataLoad always does.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Built once in onAttach, where a context is first available, and reused for every smooth
     * scroll by giving it a new target.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * The context passed to onAttach, used to load the zoom animations; context is the host
     * activity, set in onCreateView.
     */
    private Context activityContext;

       @OnClick(R.id.all_player_bottom_container)
    void allPlayersNavigation(){

        // Zooms the pager out and shows the horizontal list in place of the bottom bar;
        // setFillAfter keeps the pager at the animation's last frame instead of snapping back.
        Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.zoom_out);
        animation.setFillAfter(true);
        viewPager.startAnimation(animation);
        recyclerView.setVisibility(View.VISIBLE);
        allPlayerBottomContainer.setVisibility(View.GONE);

    }

     @OnClick(R.id.close_icon)
    void backToNormal() {
         // Reverses allPlayersNavigation: hides the list, zooms the pager back in and brings back
         // the bottom bar.
         recyclerView.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.zoom_in);
        animation.setFillAfter(true);
        viewPager.startAnimation(animation);
        allPlayerBottomContainer.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.player_selection_txt)
    void playerListing() {
        // Closing the list first means a switch always returns to the full pager view before the
        // new cards are built.
        backToNormal();
        playerSelection();
        playerListAdapter.notifyDataSetChanged();
    }
    @OnClick(R.id.staff_selection_txt)
    void staffListing() {
        backToNormal();
        staffSelection();
        staffListAdapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.squad_list_layout, container, false);
        initButterKnife(fragmentView);
        context = getActivity();
        // The request is sent only after the views are bound, because the presenter calls
        // showProgress straight away and later callbacks write into these views.
        presenter.onContentDataRequest(ConfigData.squadAPI);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The squad request already went out in onCreateView; this check only adds the
        // no-connection snackbar and does not stop it.
        if (!Utility.checkConnection(getActivity())) {
            presenter.noNetworkCoverage();
        }
        playerSelectionText.setText(ConfigData.squadPlayerHeading);
        staffSelectionText.setText(ConfigData.squadStaffHeading);
        allPlayersText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
        playerSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
        staffSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
        FirebaseAnalytics.getInstance(context).setCurrentScreen(getActivity(),"Squad Listing",null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activityContext=context;
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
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
        // A successful response with no body arrives as null and leaves the screen unchanged; the
        // presenter still hides the progress bar.
        if (data != null) {
            try {
                squadListContainer.setVisibility(View.VISIBLE);
                playerArrayList = new ArrayList<>();
                PlayerListingData playerListingData = (PlayerListingData) data;
                // Only the first team in the response is used. If there is none, or a list is not
                // an ArrayList, the exception is caught and only logged, leaving the container
                // visible but with no cards.
                staffArrayList=(ArrayList<SupportStaff>) playerListingData.getSquads().getTeams().getTeam().get(0).getSupportStaff();
                playerArrayList = (ArrayList<Player>) playerListingData.getSquads().getTeams().getTeam().get(0).getPlayers().getPlayer();
                // Players are the default view after each load; the bottom bar and list tap
                // handling are set up only after it.
                playerSelection();
                allPlayerBottomContainer.setVisibility(View.VISIBLE);
                onListItemClick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDataError(Object error) {
        // Shown for both an error status and a failed call; the bottom bar is hidden so the list
        // cannot be opened.
        noDataTxt.setVisibility(View.VISIBLE);
        allPlayerBottomContainer.setVisibility(View.GONE);
    }

    @Override
    protected SquadPresenter initPresenter() {
        presenter = new SquadPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching lets the presenter drop callbacks that arrive after the views are gone, since
        // it checks for a null view before each one.
        presenter.detachView();
    }

    private void viewPagerSettings() {
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps one card on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        // Each switch starts at the first card, matching the reset of squadPositionSelected to 0
        // in the callers.
        viewPager.setCurrentItem(0);
        // The listener of the previous list switch is dropped before the new one is added.
        viewPager.clearOnPageChangeListeners();
        pagerIndicator.attachToPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
                // Each swipe also scrolls the horizontal list to the same index and marks it, so
                // both stay in step.
                highlightSelectedPlayer(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setOnItemClickListener(new VerticleViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only player cards open a detail screen; taps on staff cards do nothing.
                if (selectedType==1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("player_id", playerArrayList.get(position).getId());
                    bundle.putString("first_name", playerArrayList.get(position).getFirstName());
                    // The key last_name is filled from getSecondName.
                    bundle.putString("last_name", playerArrayList.get(position).getSecondName());
                    bundle.putString("skill_name", playerArrayList.get(position).getSkillName());
                    bundle.putString("image_path", playerArrayList.get(position).getImagePath());
                    bundle.putString("skill_id", playerArrayList.get(position).getSkillId());
                    ActivityNavigator.navigateFromFragment(context, PlayerDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void noNetworkAvailable() {
        Snackbar snackbar = Snackbar.make(parentContainer, "No Internet Connection", Snackbar.LENGTH_LONG);
        if (!snackbar.isShown()) {
            snackbar.show();
        }
    }

    private void playerSelection() {
        try {
            // The mode is set before the pager is wired so its listeners take the player branch.
            selectedType=1;
            ConfigData.squadPositionSelected=0;
            fragmentArrayList = new ArrayList<>();
            // One card per player in list order, so a pager position is also an index into
            // playerArrayList.
            for (int i = 0; i < playerArrayList.size(); i++) {
                fragmentArrayList.add(PlayerCardFragment.newInstance(playerArrayList.get(i)));
            }
            // A new adapter on the child fragment manager replaces the previous mode's cards
            // rather than updating them.
            fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentArrayList);
            viewPager.setAdapter(fragmentAdapter);
            viewPagerSettings();
            linearLayoutManager=new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
            recyclerView.setLayoutManager(linearLayoutManager);
            playerListAdapter = new PlayerListAdapter(context, playerArrayList);
            recyclerView.setAdapter(playerListAdapter);
            playerSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
            playerSelectionText.setBackgroundColor(getResources().getColor(R.color.selected_menu_bg_color));
            staffSelectionText.setTextColor(getResources().getColor(R.color.unselected_menu_item_color));
            staffSelectionText.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
            playerSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
            staffSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
            allPlayersText.setText(context.getResources().getString(R.string.all_players_text));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void staffSelection() {
        try {
            selectedType=2;
            ConfigData.squadPositionSelected=0;
            fragmentArrayList = new ArrayList<>();
            for (int i = 0; i < staffArrayList.size(); i++) {
                fragmentArrayList.add(SupportStaffCardFragment.newInstance(staffArrayList.get(i)));
            }
            fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentArrayList);
            viewPager.setAdapter(fragmentAdapter);
            viewPagerSettings();
            // The layout manager from playerSelection stays in place, so highlightSelectedPlayer
            // still scrolls this list.
            staffListAdapter = new StaffListAdapter(context, staffArrayList);
            recyclerView.setAdapter(staffListAdapter);
            staffSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
            staffSelectionText.setBackgroundColor(getResources().getColor(R.color.selected_menu_bg_color));
            playerSelectionText.setTextColor(getResources().getColor(R.color.unselected_menu_item_color));
            playerSelectionText.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
            playerSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
            staffSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
            allPlayersText.setText(context.getResources().getString(R.string.all_staff_text));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    private void onListItemClick() {
        // Called on each successful load. A tap moves the pager, which also fires onPageSelected
        // and so highlightSelectedPlayer.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                viewPager.setCurrentItem(position);
                ConfigData.squadPositionSelected=position;
                if (selectedType==1) {
                    playerListAdapter.notifyDataSetChanged();
                }else{
                    staffListAdapter.notifyDataSetChanged();
                }
            }
        }) {
        });
    }
    private void highlightSelectedPlayer(int position){
        // Example: swiping to card 3 scrolls the list toward item 3, stores 3 in
        // squadPositionSelected and redraws the active list adapter.
        smoothScroller.setTargetPosition(position);
        linearLayoutManager.startSmoothScroll(smoothScroller);
        ConfigData.squadPositionSelected=position;
        if (selectedType==1) {
            playerListAdapter.notifyDataSetChanged();
        }else{
            staffListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTwitterHandleLoad(HashMap<String, String> twitterDetail) {

    }

}
