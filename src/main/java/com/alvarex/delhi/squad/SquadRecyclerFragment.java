/*
 * Loads one squad response through the presenter and shows either its players or its support staff
 * in two views at once: a horizontal strip and a vertical pager that snaps to one item per page.
 * onDataLoad takes the first team's two lists and starts in player mode, and the two tab texts
 * switch mode by rebuilding the adapters. Scrolling the pager moves the strip and the page
 * indicator to the item at the top of the pager, and tapping a strip item jumps the pager there.
 * Both paths write the shared index ConfigData.squadPositionSelected, and the strip adapters read
 * it when binding to choose the highlighted row. Tapping a pager item in player mode opens the
 * player detail screen, passing a twitter handle from a map the presenter fills.
 */
package com.alvarex.delhi.squad;

import android.content.Context;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hrskrs.instadotlib.InstaDotView;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.BaseFragment;
import com.alvarex.delhi.common.RecyclerTouchListener;
import com.alvarex.delhi.common.RecyclerViewClickListener;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.player.profile.PlayerDetailActivity;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Squad screen with two linked lists: a horizontal strip (recyclerView) and a vertical pager
 * (verticalRecyclerView). Both always show the same list, either players or support staff, and share
 * one highlighted index in ConfigData.squadPositionSelected.
 */
public class SquadRecyclerFragment extends BaseFragment<SquadView, SquadPresenter> implements SquadView {
    /**
     * context is the activity taken from getActivity() in onCreateView and is used for adapters
     * and layout managers; activityContext is the one passed to onAttach and is used for the
     * smooth scroller and animations.
     */
    private Context context, activityContext;
    @BindView(R.id.page_indicator)
    InstaDotView pageIndicator;
    @BindView(R.id.content_recyclerView)
    RecyclerView verticalRecyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.parent_container)
    RelativeLayout parentContainer;
    @BindView(R.id.squad_list_container)
    RelativeLayout squadListContainer;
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
    /**
     * Read by the scroll listener before it moves the strip; the strip tap handler sets it to
     * false.
     */
    private boolean allPlayerListClick;

    @BindView(R.id.close_icon)
    ImageView closeBottomPlayerIcon;
    @BindView(R.id.close_text)
    TextView closeText;
    /**
     * Both lists are taken from the first team in onDataLoad and stay null until data arrives.
     */
    private ArrayList<Player> playerArrayList;
    private ArrayList<SupportStaff> staffArrayList;

    /**
     * Both managers are recreated on each playerSelection; staffSelection keeps them and only
     * swaps adapters. highlightSelectedPlayer scrolls the horizontal one.
     */
    LinearLayoutManager verLinearLayoutManager;
    private LinearLayoutManager linearLayoutManager;


    /**
     * 1 means players and 2 means staff. It decides which strip adapter is refreshed and whether
     * pager taps open a detail screen.
     */
    private int selectedType;
    /**
     * One instance is reused for every strip scroll; its target position is set again before each
     * start.
     */
    private RecyclerView.SmoothScroller smoothScroller;

    PlayerListAdapter playerListAdapter;
    private PlayerRecyclerListAdapter playerRecyclerListAdapter;
    private StaffListAdapter staffListAdapter;
    private StaffRecyclerListAdapter staffRecyclerListAdapter;
    /**
     * Keyed by player id. A player with no entry gets a null handle in the detail bundle.
     */
    private HashMap<String, String> twitterHandleMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.squad_recycler_list_layout, container, false);
        initButterKnife(view);
        context = getActivity();
        presenter.getPlayerTwitterHandle();
        presenter.onContentDataRequest(ConfigData.squadAPI);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only reports the missing connection; the content request from onCreateView has already
        // been made either way.
        if (!Utility.checkConnection(getActivity()))
            presenter.noNetworkCoverage();
        playerSelectionText.setText(ConfigData.squadPlayerHeading);
        staffSelectionText.setText(ConfigData.squadStaffHeading);
        allPlayersText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
        playerSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
        staffSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
        FirebaseAnalytics.getInstance(context)
                .setCurrentScreen(getActivity(), "Squad Listing", null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
        // Built here because it needs a context, which is not available when the field is
        // declared. Vertical scrolls end with the target item aligned to the start.
        this.smoothScroller = new LinearSmoothScroller(activityContext) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

    }

    @OnClick(R.id.all_player_bottom_container)
    void allPlayersNavigation() {
        Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.zoom_out);
        animation.setFillAfter(true);
        recyclerView.setVisibility(View.VISIBLE);
        allPlayerBottomContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.player_selection_txt)
    void playerListing() {
        backToNormal();
        playerSelection();
        playerListAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.staff_selection_txt})
    void staffListing() {
        backToNormal();
        staffSelection();
        staffListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.close_icon)
    void backToNormal() {
        recyclerView.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(activityContext, R.anim.zoom_in);
        animation.setFillAfter(true);
        allPlayerBottomContainer.setVisibility(View.VISIBLE);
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
        // Null data leaves the screen unchanged. Any parse failure below is printed and shows the
        // no-data message.
        if (data != null) {
            try {
                squadListContainer.setVisibility(View.VISIBLE);
                playerArrayList = new ArrayList<>();
                // A response of another type throws ClassCastException here. A team list with no
                // entries throws on get(0). Either way the catch below shows the no-data message.
                PlayerListingData playerListingData = (PlayerListingData) data;
                staffArrayList = (ArrayList<SupportStaff>) playerListingData.getSquads().getTeams()
                        .getTeam().get(0).getSupportStaff();
                playerArrayList = (ArrayList<Player>) playerListingData.getSquads().getTeams()
                        .getTeam().get(0).getPlayers().getPlayer();
                // Makes the pager settle on exactly one item after each fling, which the scroll
                // listener's top-item lookup relies on.
                PagerSnapHelper helper = new PagerSnapHelper();
                helper.attachToRecyclerView(verticalRecyclerView);
                // Adapters must be in place before the touch listeners are registered. The
                // listeners read selectedType and the lists when a tap happens, not when they are
                // added.
                playerSelection();
                allPlayerBottomContainer.setVisibility(View.VISIBLE);
                singlePlayerListClick();
                allPlayerListClick();
            } catch (Exception e) {
                e.printStackTrace();
                onDataError(e);
            }
        }
    }

    @Override
    public void onDataError(Object error) {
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
        presenter.detachView();
    }

    @Override
    public void noNetworkAvailable() {
        // The long snackbar is anchored to the parent container so it appears over this screen.
        Snackbar snackbar = Snackbar.make(parentContainer,
                "No Internet Connection", Snackbar.LENGTH_LONG);
        if (!snackbar.isShown()) {
            snackbar.show();
        }
    }

    /**
     * The highlighted index is reset to 0 and the page indicator is sized to the list. For
     * example, 25 players gives 25 dots. If the list is still null, size() throws after the
     * adapters are set; the catch only prints, so the screen keeps whatever was applied before the
     * failure.
     */
    private void playerSelection() {
        try {
            selectedType = 1;
            ConfigData.squadPositionSelected = 0;
            linearLayoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            playerListAdapter = new PlayerListAdapter(context, playerArrayList);
            recyclerView.setAdapter(playerListAdapter);
            verLinearLayoutManager = new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false);
            verticalRecyclerView.setLayoutManager(verLinearLayoutManager);
            playerRecyclerListAdapter = new PlayerRecyclerListAdapter(context, playerArrayList);
            verticalRecyclerView.setAdapter(playerRecyclerListAdapter);
            pageIndicator.setNoOfPages(playerArrayList.size());
            playerSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
            playerSelectionText
                    .setBackgroundColor(getResources().getColor(R.color.selected_menu_bg_color));
            staffSelectionText.setTextColor(getResources().getColor(R.color.unselected_menu_item_color));
            staffSelectionText
                    .setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
            playerSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
            staffSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
            allPlayersText.setText(context.getResources().getString(R.string.all_players_text));
            // The listener is registered only in player mode. It stays on the pager after a switch
            // to staff because only the adapter changes, so staff scrolling also drives the strip.
            verticalRecyclerView.addOnScrollListener(recyclerViewOnScrollListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This reuses the layout managers that playerSelection created, so playerSelection must have
     * run first, as onDataLoad ensures. The highlighted index returns to 0 and the indicator is
     * sized to the staff count.
     */
    private void staffSelection() {
        try {
            selectedType = 2;
            ConfigData.squadPositionSelected = 0;
            staffListAdapter = new StaffListAdapter(context, staffArrayList);
            recyclerView.setAdapter(staffListAdapter);
            staffRecyclerListAdapter = new StaffRecyclerListAdapter(context, staffArrayList);
            verticalRecyclerView.setAdapter(staffRecyclerListAdapter);
            pageIndicator.setNoOfPages(staffArrayList.size());

            staffSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
            staffSelectionText
                    .setBackgroundColor(getResources().getColor(R.color.selected_menu_bg_color));
            playerSelectionText.setTextColor(getResources().getColor(R.color.unselected_menu_item_color));
            playerSelectionText
                    .setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
            playerSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getRegular());
            staffSelectionText.setTypeface(FontTypeSingleton.getInstance(getActivity()).getBold());
            allPlayersText.setText(context.getResources().getString(R.string.all_staff_text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A tap on strip item 3 jumps the pager to item 3 without animation, marks 3 as the shared
     * index and rebinds the strip so its background moves. The scroll callback caused by the jump
     * may then highlight the pager's top item again.
     */
    private void allPlayerListClick() {
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView,
                new RecyclerViewClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        allPlayerListClick = false;
                        verticalRecyclerView.scrollToPosition(position);
                        ConfigData.squadPositionSelected = position;
                        if (selectedType == 1) {
                            playerListAdapter.notifyDataSetChanged();
                        } else {
                            staffListAdapter.notifyDataSetChanged();
                        }
                    }
                }) {});
    }

    /**
     * Only player mode reacts to pager taps; in staff mode they do nothing. The bundle keys are
     * the ones the detail screen receives.
     */
    private void singlePlayerListClick() {
        verticalRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                verticalRecyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (selectedType == 1) {
                    // Null when the presenter has not delivered handles yet or has none for this
                    // id.
                    String twitterHandle = twitterHandleMap.get(playerArrayList.get(position).getId());
                    Bundle bundle = new Bundle();
                    bundle.putString("player_id", playerArrayList.get(position).getId());
                    bundle.putString("first_name", playerArrayList.get(position).getFirstName());
                    bundle.putString("last_name", playerArrayList.get(position).getSecondName());
                    bundle.putString("skill_name", playerArrayList.get(position).getSkillName());
                    bundle.putString("image_path", playerArrayList.get(position).getImagePath());
                    bundle.putString("skill_id", playerArrayList.get(position).getSkillId());
                    bundle.putString("twitter_handle", twitterHandle);
                    ActivityNavigator.navigateFromFragment(context,
                            PlayerDetailActivity.class, bundle);
                }
            }
        }) {});
    }

    /**
     * Called repeatedly while the pager moves, so each scroll step can restart the strip's smooth
     * scroll.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener
            = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            try {
                // Sync the bottom list and page indicator with the item at the top of the pager
                int position = verticalRecyclerView.getHeight() / 2;
                View view = verticalRecyclerView.findChildViewUnder(
                        position, verticalRecyclerView.getTop());
                int adapterPosition = verticalRecyclerView.getChildAdapterPosition(view);
                // recyclerView here is the callback parameter, which is the scrolled pager, not
                // the strip field, so these checks test the pager's own visibility.
                if (recyclerView.getVisibility() == View.VISIBLE && !allPlayerListClick) {
                    highlightSelectedPlayer(adapterPosition);
                }

                if (recyclerView.getVisibility() == View.VISIBLE) {
                    pageIndicator.onPageChange(adapterPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * For position 4, the strip smooth-scrolls until item 4 sits at its start, the shared index
     * becomes 4, and the current strip adapter rebinds so row 4 turns white. Errors are only
     * printed.
     */
    private void highlightSelectedPlayer(int position) {
        try {
            smoothScroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(smoothScroller);
            ConfigData.squadPositionSelected = position;
            if (selectedType == 1) {
                playerListAdapter.notifyDataSetChanged();
            } else {
                staffListAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTwitterHandleLoad(HashMap<String, String> map) {
        twitterHandleMap.putAll(map);
    }
}
