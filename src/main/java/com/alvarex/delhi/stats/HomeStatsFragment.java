/*
 * Shows player leaderboards for batting, bowling and fielding, filtered by a stats category and by
 * team, with StatsPresenter doing the loading and filtering. Loading runs as a chain of presenter
 * callbacks. The team list arrives first and requests the stats filters. Their arrival selects
 * batting, and a pick in the filter spinner fetches a leaderboard by URL. Each leaderboard's
 * arrival re-applies the team selection, so the team listener asks the presenter for that team's
 * rows, which come back in the *ShortedList methods and fill two RecyclerViews. The listeners read
 * shared state when they fire: selectedField, selectedStatsPath, the team index and id, and the
 * per-field filter and leaderboard lists.
 */
package com.alvarex.delhi.stats;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.R;
import com.alvarex.delhi.common.BaseFragment;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.standings.Entity;
import com.alvarex.delhi.standings.StandingsAdapter;
import com.alvarex.delhi.utils.FontTypeSingleton;
import com.alvarex.delhi.utils.Utility;

import java.util.ArrayList;

public class HomeStatsFragment extends BaseFragment<StatsView, StatsPresenter> implements StatsView {

    @BindView(R.id.parent_container)
    RelativeLayout parentContainer;
    @BindView(R.id.teams_spinner)
    MySpinner teamSpinner;
    @BindView(R.id.stats_spinner)
    Spinner statsSpinner;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.batting_selection_txt)
    TextView battingSelectionText;
    @BindView(R.id.bowling_selection_txt)
    TextView bowlingSelectionText;
    @BindView(R.id.fielding_selection_txt)
    TextView fieldingSelectionText;
    @BindView(R.id.position_text)
    TextView playerPositionText;
    @BindView(R.id.player_name_text)
    TextView playerNameText;
    /**
     * Path of the filter last picked in the stats spinner. It starts empty, so no path-based tag
     * override applies until a pick is made, and it is also passed to the batting and bowling
     * horizontal adapters.
     */
    private String selectedStatsPath = "";
    @BindView(R.id.first_tag_text)
    TextView firstTagText;
    @BindView(R.id.second_tag_text)
    TextView secondTagText;
    @BindView(R.id.third_tag_text)
    TextView thirdTagText;
    @BindView(R.id.fourth_tag_text)
    TextView fourthTagText;
    @BindView(R.id.fifth_tag_text)
    TextView fifthTagText;
    @BindView(R.id.sixth_tag_text)
    TextView sixthTagText;
    private Context context;
    private StatsSpinnerAdapter statsSpinnerAdapter;
    /**
     * Filled only by onStatsSpinnerDataLoad. The stats spinner listener holds this same instance,
     * so it sees whatever has been filled in.
     */
    private ArrayList<StatsFilterData> battingFilterArrayList = new ArrayList<>();
    private Context activityContext;
    /**
     * Built in onAttach with SNAP_TO_START, so an item scrolled to with it ends up aligned with
     * the top of the list.
     */
    private RecyclerView.SmoothScroller smoothScroller;

    @BindView(R.id.ver_recyclerView)
    RecyclerView verRecyclerView;
    @BindView(R.id.hor_recyclerView)
    RecyclerView horRecyclerView;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;

    /**
     * The bowling and fielding filter lists follow the same rule as the batting one:
     * onStatsSpinnerDataLoad refills them in place and never replaces them, so the adapter and
     * listener built from them see the new entries.
     */
    ArrayList<StatsFilterData> bowlingFilterArrayList = new ArrayList<>();
    ArrayList<StatsFilterData> fieldingFilterArrayList = new ArrayList<>();
    /**
     * Full leaderboard last fetched for each field; each team pick filters from these through the
     * presenter. An empty list means no fetch has landed for that field, and then no filter is
     * requested.
     */
    private ArrayList<BattingLeaderboard> battingLeaderboardArrayList = new ArrayList<>();
    private ArrayList<BowlingLeaderboard> bowlingLeaderboardArrayList = new ArrayList<>();
    private ArrayList<FieldingLeaderboard> fieldingLeaderboardArrayList = new ArrayList<>();
    private ArrayList<Entity> entityArrayList;
    private String selectedTeamId;
    private StandingsAdapter standingsAdapter;
    private LinearLayoutManager linearLayoutManager;
    // 1 = batting, 2 = bowling, 3 = fielding
    private int selectedField;
    /**
     * Stays -1 until the team listener first fires. That first call takes defaultTeamIndex instead
     * of the position, and later calls take the position. The data-load callbacks pass this value
     * back to setSelection.
     */
    private int selectedTeamIndex = -1;
    /**
     * Set to 3 when the team list arrives, the same index the team spinner is first set to.
     */
    private int defaultTeamIndex;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Teams are requested as soon as the views are bound, because the filters, the field
        // selection and the leaderboards are all set off from the team callback.
        View view = inflater.inflate(R.layout.fragment_stats_layout, container, false);
        initButterKnife(view);
        context = getActivity();
        presenter.loadTeamsSpinnerData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFont();
        // Only warns; nothing here stops the presenter calls already started in onCreateView.
        if (!Utility.checkConnection(getActivity())) {
            Snackbar snackbar = Snackbar.make(parentContainer, "No Internet Connection", Snackbar.LENGTH_LONG);
            if (!snackbar.isShown()) {
                snackbar.show();
            }
        }

        FirebaseAnalytics.getInstance(context).setCurrentScreen(getActivity(), "Stats", null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
        smoothScroller = new LinearSmoothScroller(activityContext) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

    }

    @Override
    public void onDataLoad(Object data) {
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
    public void onDataError(Object data) {
        // Shows the no-data text; the lists keep whatever adapters they already had.
        noDataTextVisible();
    }

    private void noDataTextVisible(){
        noDataTxt.setVisibility(View.VISIBLE);
    }

    private void noDataTextInVisible(){
        noDataTxt.setVisibility(View.GONE);
    }


    @Override
    protected StatsPresenter initPresenter() {
        // The attach here pairs with detachView in onDestroyView.
        presenter = new StatsPresenter();
        presenter.attachView(this);
        return presenter;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * Header texts get the bold face once; the three field tabs are styled separately by the
     * *Selected methods.
     */
    private void setFont() {
        playerPositionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
        playerNameText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
        firstTagText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
        secondTagText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
        thirdTagText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
        fourthTagText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
        fifthTagText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
        sixthTagText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());

    }

    @OnClick(R.id.batting_selection_txt)
    void onBattingSelection() {
        battingSelected();
    }

    @OnClick(R.id.bowling_selection_txt)
    void onBowlingSelection() {
        bowlingSelected();
    }

    @OnClick(R.id.fielding_selection_txt)
    void onFieldingSelection() {
        fieldingSelected();
    }

    /**
     * Marks batting as the current field, restyles the three tabs, then points the stats spinner
     * at the batting filters. selectedField must be set first, because the spinner listener reads
     * it to choose which fetch to make. The listener is replaced after the adapter, so the
     * selection the spinner reports goes to a listener bound to this field's list.
     */
    private void battingSelected() {
        selectedField = 1;
        battingSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
        bowlingSelectionText.setTextColor(getResources().getColor(R.color.white_color));
        fieldingSelectionText.setTextColor(getResources().getColor(R.color.white_color));

        battingSelectionText.setBackgroundColor(getResources().getColor(R.color.selected_menu_bg_color));
        bowlingSelectionText.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
        fieldingSelectionText.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));

        battingSelectionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
        bowlingSelectionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getRegular());
        fieldingSelectionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getRegular());

        // At this point the tags reflect the previously picked filter's path; battingShortedList
        // sets them again once the new path is stored.
        battingTags();
        statsSpinnerAdapter = new StatsSpinnerAdapter(getActivity(), battingFilterArrayList);
        statsSpinner.setAdapter(statsSpinnerAdapter);
        spinnerItemSelection(battingFilterArrayList);

    }

    /**
     * Same steps as battingSelected for bowling, with selectedField 2.
     */
    private void bowlingSelected() {
        selectedField = 2;
        battingSelectionText.setTextColor(getResources().getColor(R.color.white_color));
        bowlingSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));
        fieldingSelectionText.setTextColor(getResources().getColor(R.color.white_color));

        battingSelectionText.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
        bowlingSelectionText.setBackgroundColor(getResources().getColor(R.color.selected_menu_bg_color));
        fieldingSelectionText.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));

        battingSelectionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getRegular());
        bowlingSelectionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());
        fieldingSelectionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getRegular());

        bowlingTags();
        statsSpinnerAdapter = new StatsSpinnerAdapter(getActivity(), bowlingFilterArrayList);
        statsSpinner.setAdapter(statsSpinnerAdapter);
        spinnerItemSelection(bowlingFilterArrayList);
    }

    /**
     * Same steps as battingSelected for fielding, with selectedField 3.
     */
    private void fieldingSelected() {
        selectedField = 3;
        battingSelectionText.setTextColor(getResources().getColor(R.color.white_color));
        bowlingSelectionText.setTextColor(getResources().getColor(R.color.white_color));
        fieldingSelectionText.setTextColor(getResources().getColor(R.color.selected_menu_item_color));

        battingSelectionText.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
        bowlingSelectionText.setBackgroundColor(getResources().getColor(R.color.unselected_menu_bg_color));
        fieldingSelectionText.setBackgroundColor(getResources().getColor(R.color.selected_menu_bg_color));

        battingSelectionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getRegular());
        bowlingSelectionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getRegular());
        fieldingSelectionText.setTypeface(FontTypeSingleton.getInstance(getContext()).getBold());

        fieldingTags();
        statsSpinnerAdapter = new StatsSpinnerAdapter(getActivity(), fieldingFilterArrayList);
        statsSpinner.setAdapter(statsSpinnerAdapter);
        spinnerItemSelection(fieldingFilterArrayList);
    }

    @Override
    public void onStatsSpinnerDataLoad(ArrayList<StatsFilterData> battingFilterArrayList, ArrayList<StatsFilterData> bowlingFilterArrayList, ArrayList<StatsFilterData> fieldingFilterArrayList) {
        // The lists are refilled, as a view rebuilt on this instance loads the filters again.
        this.battingFilterArrayList.clear();
        this.bowlingFilterArrayList.clear();
        this.fieldingFilterArrayList.clear();
        this.battingFilterArrayList.addAll(battingFilterArrayList);
        this.bowlingFilterArrayList.addAll(bowlingFilterArrayList);
        this.fieldingFilterArrayList.addAll(fieldingFilterArrayList);
        // Layout managers are set here, before battingSelected starts the first fetch, so the
        // lists can lay out rows when their adapters arrive. Both lists stack rows vertically, and
        // the vertical and horizontal adapters get the same list, so row i shows the same entry in
        // both.
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        verRecyclerView.setLayoutManager(linearLayoutManager);
        horRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Batting is always the starting field once the filters load.
        battingSelected();
    }

    @Override
    public void onStatsSpinnerDataLoadError() {

    }

    @Override
    public void onBattingDataLoad(BattingStats battingStats) {
        // A null result is ignored, and the previous batting leaderboard stays.
        if (null != battingStats) {
            battingLeaderboardArrayList.clear();
            battingLeaderboardArrayList.addAll(battingStats.getLeaderboard());
            // Re-applies the stored team index so the team listener can filter the new leaderboard
            // for the chosen team.
            teamSpinner.setSelection(selectedTeamIndex);
        }
    }

    /**
     * Installs a listener bound to the given field's filter list. Each pick builds the URL as
     * ConfigData.statsAPI plus the filter's path and stores that path for the tag and adapter
     * logic. It then sends the URL to the fetch that matches selectedField: 2 is bowling, 1 is
     * batting, and any other value is fielding. Nothing is fetched while statsAPI is empty.
     */
    private void spinnerItemSelection(ArrayList<StatsFilterData> statsFilterData) {
        statsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (statsFilterData != null) {
                    if (!ConfigData.statsAPI.isEmpty()) {
                        String uri = ConfigData.statsAPI + statsFilterData.get(position).path;
                        selectedStatsPath = statsFilterData.get(position).path;
                        Log.d("Stats", uri);

                        if (selectedField == 2) {
                            presenter.getBowlingStats(uri);
                        } else if (selectedField == 1) {
                            presenter.getBattingStats(uri);
                        } else {
                            presenter.getFieldingStats(uri);
                        }


                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same as onBattingDataLoad, for the bowling leaderboard.
     */
    @Override
    public void onBowlingDataLoad(BowlingStats bowlingStats) {
        if (null != bowlingStats) {
            bowlingLeaderboardArrayList.clear();
            bowlingLeaderboardArrayList.addAll(bowlingStats.getLeaderboard());
            teamSpinner.setSelection(selectedTeamIndex);
        }
    }

    /**
     * Same as onBattingDataLoad, for the fielding leaderboard.
     */
    @Override
    public void onFieldingDataLoad(FieldingStats fieldingStats) {
        if (null != fieldingStats) {
            fieldingLeaderboardArrayList.clear();
            fieldingLeaderboardArrayList.addAll(fieldingStats.getLeaderboard());
            teamSpinner.setSelection(selectedTeamIndex);
        }
    }

    @Override
    public void onTeamSpinnerDataLoad(ArrayList<TeamsFilterData> teamsList) {
        // With a null list nothing happens, so the stats filters are never requested either. The
        // selection is set to index 3 before the listener is attached, and defaultTeamIndex
        // records the same value so the listener's first call uses it.
        if (teamsList != null) {
            TeamSpinnerAdapter teamSpinnerAdapter = new TeamSpinnerAdapter(getActivity(), teamsList);
            teamSpinner.setAdapter(teamSpinnerAdapter);
            // The filter request is made only from here, so the filters always follow the team
            // list.
            presenter.loadStatsSpinnerData();
            teamSpinner.setSelection(3);
            defaultTeamIndex = 3;
            teamSpinnerItemSelection(teamsList);
        }
    }

    /**
     * Each pick stores the team id and index, then asks the presenter to filter the current
     * field's leaderboard for that team; the results return in the *ShortedList callbacks.
     * Example: the first call, at position 3, moves selectedTeamIndex from -1 to 3, and a later
     * pick of position 0 sets it to 0. If the current field's leaderboard is empty, no request is
     * made and the rows on screen stay.
     */
    private void teamSpinnerItemSelection(ArrayList<TeamsFilterData> teamsList) {
        teamSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    selectedTeamId = teamsList.get(position).teamId;
                    if (selectedTeamIndex == -1)
                        selectedTeamIndex = defaultTeamIndex;
                    else
                        selectedTeamIndex = position;

                    if (selectedField == 2 && !(bowlingLeaderboardArrayList.isEmpty()))
                        presenter.getBowlingShortedDataList(bowlingLeaderboardArrayList, selectedTeamId);
                    else if (selectedField == 1 && !(battingLeaderboardArrayList.isEmpty()))
                        presenter.getBattingShortedDataList(battingLeaderboardArrayList, selectedTeamId);
                    else if (selectedField == 3 && !(fieldingLeaderboardArrayList.isEmpty()))
                        presenter.getFieldingShortedDataList(fieldingLeaderboardArrayList, selectedTeamId);
                } catch (Exception ex) {
                    // Any exception, such as a position outside teamsList, is printed and the pick
                    // is dropped.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Tags are set again here, now that selectedStatsPath holds the filter just fetched. The
     * no-data text is hidden first and shown again only for an empty list, so it never lingers
     * from an earlier result. Both scroll containers reset, so the new rows start at the top left.
     */
    @Override
    public void battingShortedList(ArrayList<BattingLeaderboard> battingShortedDataList) {
        battingTags();
        noDataTextInVisible();
        scrollRecyclerViews();
        verRecyclerView.setAdapter(new BattingVerticalScrollAdapter(getActivity(), battingShortedDataList));

        horRecyclerView.setAdapter(new BattingHorizontalScrollAdapter(getActivity(), battingShortedDataList, selectedStatsPath));

        if (battingShortedDataList.isEmpty())
            noDataTextVisible();
    }

    /**
     * Same steps as battingShortedList, except that the scroll reset comes after the adapters are
     * set.
     */
    @Override
    public void bowlingShortedList(ArrayList<BowlingLeaderboard> bowlingShortedDataList) {
        bowlingTags();
        noDataTextInVisible();
        verRecyclerView.setAdapter(new BowlingVerticalScrollAdapter(getActivity(), bowlingShortedDataList));

        horRecyclerView.setAdapter(new BowlingHorizontalScrollAdapter(getActivity(), bowlingShortedDataList, selectedStatsPath));
        scrollRecyclerViews();

        if (bowlingShortedDataList.isEmpty())
            noDataTextVisible();
    }

    /**
     * Same steps as bowlingShortedList; the fielding horizontal adapter takes no path, because
     * fieldingTags has no path-based variant.
     */
    @Override
    public void fieldingShortedList(ArrayList<FieldingLeaderboard> fieldingShortedDataList) {
        fieldingTags();
        noDataTextInVisible();
        verRecyclerView.setAdapter(new FieldingVerticalScrollAdapter(getActivity(), fieldingShortedDataList));

        horRecyclerView.setAdapter(new FieldingHorizontalScrollAdapter(getActivity(), fieldingShortedDataList));
        scrollRecyclerViews();

        if (fieldingShortedDataList.isEmpty())
            noDataTextVisible();
    }

    private void scrollRecyclerViews() {
        horizontalScrollView.scrollTo(0, 0);
        nestedScrollView.scrollTo(0, 0);
    }

    /**
     * Tag views are shared by all three fields, so each tags method sets the texts and restores
     * visibility that another field or path may have changed. Fielding hides the sixth tag, and
     * the special path below hides the first, second and sixth.
     */
    private void battingTags() {
        firstTagText.setText("MAT");
        secondTagText.setText("RUNS");
        thirdTagText.setText("SR");
        fourthTagText.setText("HS");
        fifthTagText.setText("50s");
        sixthTagText.setText("100s");

        sixthTagText.setVisibility(View.VISIBLE);

        firstTagText.setVisibility(View.VISIBLE);
        secondTagText.setVisibility(View.VISIBLE);
        sixthTagText.setVisibility(View.VISIBLE);

        // This is a substring match, so any path containing this text, including one containing
        // "3130_12", takes this branch. The branch relabels the fifth column and hides three
        // others.
        if (selectedStatsPath.contains("3130_1")) {
            fifthTagText.setText("BF");
            firstTagText.setVisibility(View.GONE);
            secondTagText.setVisibility(View.GONE);
            sixthTagText.setVisibility(View.GONE);
        }

    }

    /**
     * Restores the first, second and sixth tags, which fielding or batting's special path may have
     * hidden.
     */
    private void bowlingTags() {
        firstTagText.setText("MAT");
        secondTagText.setText("WKTS");
        thirdTagText.setText("ECON");
        fourthTagText.setText("BBI");
        fifthTagText.setText("SR");
        sixthTagText.setText("3W/5W");

        firstTagText.setVisibility(View.VISIBLE);
        secondTagText.setVisibility(View.VISIBLE);
        sixthTagText.setVisibility(View.VISIBLE);

        // For paths containing this text, only the first and sixth labels change; the other
        // columns keep the bowling labels.
        if (selectedStatsPath.contains("3130_12")) {
            firstTagText.setText("OVERS");
            sixthTagText.setText("MAIDENS");
        }

    }

    /**
     * Fielding shows five columns, so the sixth tag is hidden; battingTags and bowlingTags show it
     * again.
     */
    private void fieldingTags() {
        firstTagText.setText("MAT");
        secondTagText.setText("CT");
        thirdTagText.setText("RO");
        fourthTagText.setText("ST");
        fifthTagText.setText("DIS");
        firstTagText.setVisibility(View.VISIBLE);
        secondTagText.setVisibility(View.VISIBLE);
        sixthTagText.setVisibility(View.GONE);

    }
}
