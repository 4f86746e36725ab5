package com.alvarex.delhi.stats;

import com.alvarex.delhi.common.BaseView;

import java.util.ArrayList;

/**
 * Callbacks of the stats screen beyond those BaseView declares: the two filter lists, the three
 * leaderboards, and each leaderboard narrowed to the selected team.
 */
public interface StatsView extends BaseView {

    void onTeamSpinnerDataLoad(ArrayList<TeamsFilterData> teamsList);

    void onStatsSpinnerDataLoad(ArrayList<StatsFilterData> battingFilterArrayList,
                                ArrayList<StatsFilterData> bowlingFilterArrayList,
                                ArrayList<StatsFilterData> fieldingFilterArrayList);

    void onStatsSpinnerDataLoadError();

    void onBattingDataLoad(BattingStats battingStats);

    void onBowlingDataLoad(BowlingStats bowlingStats);

    void onFieldingDataLoad(FieldingStats fieldingStats);

    void battingShortedList(ArrayList<BattingLeaderboard> battingShortedDataList);

    void bowlingShortedList(ArrayList<BowlingLeaderboard> bowlingShortedDataList);

    void fieldingShortedList(ArrayList<FieldingLeaderboard> fieldingShortedDataList);
}
