/*
 * Fetches fixture data with Retrofit and passes it to an AllFixtureView. The first load shows
 * progress, picks a landing index into the shared ConfigData.allFixturesLandingIndex, then calls
 * onDataLoad. A live refresh instead merges the response into the presenter's own copy of the
 * matches and calls onLiveDataUpdate. Both paths share dataResponse, and only the first load
 * reports errors to the view.
 */
package com.alvarex.delhi.allfixtures;

import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fixtures.FixtureData;
import com.alvarex.delhi.fixtures.Match;
import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllFixturePresenterImp implements AllFixturePresenter {

    AllFixtureView view;
    /**
     * Presenter's own list, separate from the caller's but holding the same Match objects.
     */
    private ArrayList<Match> matchArrayList = new ArrayList<>();

    public AllFixturePresenterImp(AllFixtureView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getFixturesData(String url) {
        if (view != null) view.showProgress();
        dataResponse(url, false);
    }

    @Override
    public void getLiveFixturesData(String url, ArrayList<Match> matchArrayList) {
        // A null list, as before the first load has arrived, sends no request at all.
        if (matchArrayList != null) {
            this.matchArrayList.clear();
            this.matchArrayList.addAll(matchArrayList);
            dataResponse(url, true);
        }
    }

    private void fixtureLandingIndexSelection(Object data) {
        if (data != null) {
            try {
                FixtureData fixtureData = (FixtureData) data;

                // Land on the first live match, else the first upcoming one, else the last result
                int liveIndex = -1;
                int upcomingIndex = -1;
                int resultIndex = -1;
                // One pass over the matches: live and upcoming keep their first index, while
                // results keep overwriting, so the last result wins. For example, states R, R, U,
                // L, U land on 3, and R, R, U land on 2.
                for (int i = 0; i < fixtureData.getMatches().size(); i++) {
                    String status = fixtureData.getMatches().get(i).getEventState();
                    if (status.equalsIgnoreCase("L") && liveIndex == -1) {
                        liveIndex = i;
                    } else if (status.equalsIgnoreCase("U") && upcomingIndex == -1) {
                        upcomingIndex = i;
                    } else if (status.equalsIgnoreCase("R")) {
                        resultIndex = i;
                    }
                }
                if (liveIndex != -1) {
                    ConfigData.allFixturesLandingIndex = liveIndex;
                } else if (upcomingIndex != -1) {
                    ConfigData.allFixturesLandingIndex = upcomingIndex;
                } else if (resultIndex != -1) {
                    ConfigData.allFixturesLandingIndex = resultIndex;
                } else {
                    // No match has L, U or R, which includes an empty list, so the screen lands on
                    // the top.
                    ConfigData.allFixturesLandingIndex = 0;
                }

                // A cast failure or a null event state throws into the catch below, and then
                // onDataLoad is not called.
                view.onDataLoad(fixtureData);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dataResponse(String url, final boolean isLiveData) {
        // Builds a fresh API instance for each request and enqueues it asynchronously; isLiveData
        // decides which handler gets the body and whether errors reach the view.
        Call<FixtureData> call = (APIClient.getClient()).create(APIInterface.class).getFixtures(url);
        try {
            call.enqueue(new Callback<FixtureData>() {
                @Override
                public void onResponse(Call<FixtureData> call, Response<FixtureData> response) {
                    if (response.isSuccessful()) {
                        if (view != null) {
                            if (isLiveData) {
                                updateFixturesListData(response.body());
                            } else {
                                fixtureLandingIndexSelection(response.body());
                            }
                        }
                    } else {
                        // On an unsuccessful HTTP status only the first load shows an error; a
                        // failed live refresh leaves the list as it was.
                        if (view != null && !isLiveData) view.onDataError("error occured");
                    }
                    if (view != null) view.hideProgress();
                }

                @Override
                public void onFailure(Call<FixtureData> call, Throwable t) {
                    if (view != null && !isLiveData) {
                        view.hideProgress();
                        view.onDataError("failure occured");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null && !isLiveData) {
                view.hideProgress();
                view.onDataError("error occured");
            }
        }
    }

    private void updateFixturesListData(Object data) {
        if (data != null) {
            try {
                ArrayList<Match> newMatchArrayList = ((FixtureData) data).getMatches();
                if (newMatchArrayList != null) {
                    for (int i = 0; i < newMatchArrayList.size(); i++) {
                        // Every stored match whose game id equals a new one, ignoring case, is
                        // replaced. New matches with no stored counterpart are dropped and the
                        // stored order is kept, so stored A, B plus a response of B', C gives A,
                        // B'.
                        for (int j = 0; j < matchArrayList.size(); j++) {
                            if (newMatchArrayList.get(i).getGameId().equalsIgnoreCase(matchArrayList.get(j).getGameId())) {
                                matchArrayList.set(j, newMatchArrayList.get(i));
                            }
                        }
                    }

                    if (!matchArrayList.isEmpty() && view != null) {
                        view.onLiveDataUpdate(matchArrayList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
