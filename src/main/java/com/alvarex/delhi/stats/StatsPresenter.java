/*
 * Turns the team and stat filter JSON held in ConfigData into the two spinners' lists, fetches the
 * batting, bowling and fielding leaderboards with Retrofit, and filters a fetched leaderboard down
 * to one team's rows. Results and errors go to the attached StatsView through the inherited view
 * field, which the asynchronous callbacks check for null because a reply can arrive after the view
 * is gone. loadStatsSpinnerData is where ConfigData.statsAPI gets its value. The three fetch
 * methods share load, which shows progress, enqueues the call and hides progress again after a
 * success, an HTTP error or a failure.
 */
package com.alvarex.delhi.stats;

import com.alvarex.delhi.common.BasePresenter;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the team and stat filters from the config, loads the three leaderboards and narrows a
 * leaderboard to one team, handing each result to the attached StatsView.
 */
public class StatsPresenter extends BasePresenter<StatsView> {

    /**
     * Parses ConfigData.teamsFilter, shaped {"teams":[{"team_id","team_name"}]}, into the team
     * spinner's entries.
     */
    public void loadTeamsSpinnerData() {
        // The list is completed before the view sees it, so a parse failure partway reports
        // onDataError and never a partial team list.
        ArrayList<TeamsFilterData> teamsList = new ArrayList<>();
        try {
            // Malformed config text makes the JSONObject constructor throw JSONException, which
            // the catch below turns into onDataError.
            JSONObject jsonObject = new JSONObject(ConfigData.teamsFilter);
            // optJSONArray gives null when "teams" is absent or not an array, and
            // teamArray.length() then throws, which lands in the same catch.
            JSONArray teamArray = jsonObject.optJSONArray("teams");
            for (int i = 0; i < teamArray.length(); i++) {
                JSONObject jsonObj = teamArray.optJSONObject(i);
                teamsList.add(new TeamsFilterData(jsonObj.optString("team_id"),
                        jsonObj.optString("team_name")));
            }
            if (view != null) {
                view.onTeamSpinnerDataLoad(teamsList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.onDataError("error occured");
            }
        }
    }

    /**
     * Parses ConfigData.statsFilter, shaped {"stats_api": base URL, "batting"/"bowling"/"fielding":
     * [{"title","path"}]}. The base URL is kept in ConfigData.statsAPI, to which the screen appends
     * the selected filter's path.
     */
    public void loadStatsSpinnerData() {
        try {
            JSONObject jsonObject = new JSONObject(ConfigData.statsFilter);
            // Assigned before any array is parsed, so the new base URL is kept even when a later
            // array is missing and the error path runs.
            ConfigData.statsAPI = jsonObject.optString("stats_api");
            // A missing batting, bowling or fielding array makes getStatsFilterList throw, so one
            // absent tab yields onStatsSpinnerDataLoadError and no lists at all.
            ArrayList<StatsFilterData> battingFilterList = getStatsFilterList(jsonObject.optJSONArray("batting"));
            ArrayList<StatsFilterData> bowlingFilterList = getStatsFilterList(jsonObject.optJSONArray("bowling"));
            ArrayList<StatsFilterData> fieldingFilterList = getStatsFilterList(jsonObject.optJSONArray("fielding"));
            if (view != null) {
                view.onStatsSpinnerDataLoad(battingFilterList, bowlingFilterList, fieldingFilterList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.onStatsSpinnerDataLoadError();
            }
        }
    }

    /**
     * Expects a non-null array whose elements are objects; title and path are read with optString,
     * so a missing key does not throw.
     */
    private ArrayList<StatsFilterData> getStatsFilterList(JSONArray filterArray) {
        ArrayList<StatsFilterData> filterList = new ArrayList<>();
        for (int i = 0; i < filterArray.length(); i++) {
            JSONObject jsonObj = filterArray.optJSONObject(i);
            filterList.add(new StatsFilterData(jsonObj.optString("title"), jsonObj.optString("path")));
        }
        return filterList;
    }

    public void getBattingStats(String url) {
        // load calls this lambda only after a successful response while a view is attached, so
        // view is non-null when it runs.
        load(APIClient.getClient().create(APIInterface.class).getBattingStats(url), data -> view.onBattingDataLoad(data));
    }

    public void getBowlingStats(String url) {
        load(APIClient.getClient().create(APIInterface.class).getBowlingStats(url), data -> view.onBowlingDataLoad(data));
    }

    public void getFieldingStats(String url) {
        load(APIClient.getClient().create(APIInterface.class).getFieldingStats(url), data -> view.onFieldingDataLoad(data));
    }

    /**
     * Lets the shared load hand each typed body to its own StatsView method without a separate
     * Callback class per leaderboard.
     */
    private interface Loaded<T> {
        void onLoad(T data);
    }

    /**
     * Runs one leaderboard request and hands a successful body to {@code loaded} while a view is
     * attached; failures reach the view's onDataError.
     */
    private <T> void load(Call<T> call, Loaded<T> loaded) {
        // No null check here, so a view must be attached when a getXStats method is called; only
        // the later callbacks allow for it having gone.
        view.showProgress();
        try {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // isSuccessful covers status codes 200 to 299; a 404 or 500 takes the else
                    // branch and reports "error occured", while a success passes its body on as it
                    // is.
                    if (response.isSuccessful()) {
                        if (view != null) {
                            loaded.onLoad(response.body());
                        }
                    } else if (view != null) {
                        view.onDataError("error occured");
                    }
                    // Progress is hidden after either branch, as long as a view is still attached.
                    if (view != null) {
                        view.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // Retrofit reports here when no response was received or the body could not be
                    // converted; the message differs from the HTTP-error one so the two cases can
                    // be told apart.
                    if (view != null) {
                        view.hideProgress();
                        view.onDataError("failure occured");
                    }
                }
            });
        } catch (Exception e) {
            // enqueue throws when the call was already executed, for example; the view is then
            // told directly, without a null check.
            e.printStackTrace();
            view.hideProgress();
            view.onDataError("error occured");
        }
    }

    /**
     * Reads the team id of one row, so ofTeam serves the batting, bowling and fielding row types
     * alike.
     */
    private interface TeamOf<T> {
        String teamId(T item);
    }

    /**
     * Keeps the rows of the given team, in leaderboard order.
     */
    private static <T> ArrayList<T> ofTeam(ArrayList<T> leaderboardList, String teamId, TeamOf<T> teamOf) {
        // A new list is built; the leaderboard passed in is left unchanged.
        ArrayList<T> shortedList = new ArrayList<>();
        for (T item : leaderboardList) {
            // The selected id is the receiver of equals, so a row with a null team id is skipped,
            // but teamId itself must not be null. Example: rows with ids A, B, A and teamId A keep
            // the first and third rows, in that order.
            if (teamId.equals(teamOf.teamId(item))) {
                shortedList.add(item);
            }
        }
        return shortedList;
    }

    public void getBattingShortedDataList(ArrayList<BattingLeaderboard> leaderboardList, String teamId) {
        // The view receives the list even when no row matched and it is empty.
        ArrayList<BattingLeaderboard> shortedList = ofTeam(leaderboardList, teamId, BattingLeaderboard::getTeamId);
        if (view != null) {
            view.battingShortedList(shortedList);
        }
    }

    public void getBowlingShortedDataList(ArrayList<BowlingLeaderboard> leaderboardList, String teamId) {
        ArrayList<BowlingLeaderboard> shortedList = ofTeam(leaderboardList, teamId, BowlingLeaderboard::getTeamId);
        if (view != null) {
            view.bowlingShortedList(shortedList);
        }
    }

    public void getFieldingShortedDataList(ArrayList<FieldingLeaderboard> leaderboardList, String teamId) {
        ArrayList<FieldingLeaderboard> shortedList = ofTeam(leaderboardList, teamId, FieldingLeaderboard::getTeamId);
        if (view != null) {
            view.fieldingShortedList(shortedList);
        }
    }
}
