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
        ArrayList<TeamsFilterData> teamsList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(ConfigData.teamsFilter);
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
            ConfigData.statsAPI = jsonObject.optString("stats_api");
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

    private ArrayList<StatsFilterData> getStatsFilterList(JSONArray filterArray) {
        ArrayList<StatsFilterData> filterList = new ArrayList<>();
        for (int i = 0; i < filterArray.length(); i++) {
            JSONObject jsonObj = filterArray.optJSONObject(i);
            filterList.add(new StatsFilterData(jsonObj.optString("title"), jsonObj.optString("path")));
        }
        return filterList;
    }

    public void getBattingStats(String url) {
        view.showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<BattingStats> call = apiInterface.getBattingStats(url);
        try {
            call.enqueue(new Callback<BattingStats>() {
                @Override
                public void onResponse(Call<BattingStats> call, Response<BattingStats> response) {
                    if (response.isSuccessful()) {
                        if (view != null) {
                            view.onBattingDataLoad(response.body());
                        }
                    } else if (view != null) {
                        view.onDataError("error occured");
                    }
                    if (view != null) {
                        view.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<BattingStats> call, Throwable t) {
                    if (view != null) {
                        view.hideProgress();
                        view.onDataError("failure occured");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            view.hideProgress();
            view.onDataError("error occured");
        }
    }

    public void getBowlingStats(String url) {
        view.showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<BowlingStats> call = apiInterface.getBowlingStats(url);
        try {
            call.enqueue(new Callback<BowlingStats>() {
                @Override
                public void onResponse(Call<BowlingStats> call, Response<BowlingStats> response) {
                    if (response.isSuccessful()) {
                        if (view != null) {
                            view.onBowlingDataLoad(response.body());
                        }
                    } else if (view != null) {
                        view.onDataError("error occured");
                    }
                    if (view != null) {
                        view.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<BowlingStats> call, Throwable t) {
                    if (view != null) {
                        view.hideProgress();
                        view.onDataError("failure occured");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            view.hideProgress();
            view.onDataError("error occured");
        }
    }

    public void getFieldingStats(String url) {
        view.showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<FieldingStats> call = apiInterface.getFieldingStats(url);
        try {
            call.enqueue(new Callback<FieldingStats>() {
                @Override
                public void onResponse(Call<FieldingStats> call, Response<FieldingStats> response) {
                    if (response.isSuccessful()) {
                        if (view != null) {
                            view.onFieldingDataLoad(response.body());
                        }
                    } else if (view != null) {
                        view.onDataError("error occured");
                    }
                    if (view != null) {
                        view.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<FieldingStats> call, Throwable t) {
                    if (view != null) {
                        view.hideProgress();
                        view.onDataError("failure occured");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            view.hideProgress();
            view.onDataError("error occured");
        }
    }

    /**
     * Keeps the rows of the given team, in leaderboard order.
     */
    public void getBattingShortedDataList(ArrayList<BattingLeaderboard> leaderboardList, String teamId) {
        ArrayList<BattingLeaderboard> shortedList = new ArrayList<>();
        for (BattingLeaderboard item : leaderboardList) {
            if (teamId.equals(item.getTeamId())) {
                shortedList.add(item);
            }
        }
        if (view != null) {
            view.battingShortedList(shortedList);
        }
    }

    public void getBowlingShortedDataList(ArrayList<BowlingLeaderboard> leaderboardList, String teamId) {
        ArrayList<BowlingLeaderboard> shortedList = new ArrayList<>();
        for (BowlingLeaderboard item : leaderboardList) {
            if (teamId.equals(item.getTeamId())) {
                shortedList.add(item);
            }
        }
        if (view != null) {
            view.bowlingShortedList(shortedList);
        }
    }

    public void getFieldingShortedDataList(ArrayList<FieldingLeaderboard> leaderboardList, String teamId) {
        ArrayList<FieldingLeaderboard> shortedList = new ArrayList<>();
        for (FieldingLeaderboard item : leaderboardList) {
            if (teamId.equals(item.getTeamId())) {
                shortedList.add(item);
            }
        }
        if (view != null) {
            view.fieldingShortedList(shortedList);
        }
    }
}
