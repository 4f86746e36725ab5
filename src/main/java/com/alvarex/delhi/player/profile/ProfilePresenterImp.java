/*
 * Loads player detail data and player taglines over Retrofit and hands the results to a
 * ProfileView. Each request builds an APIInterface from APIClient's client and enqueues the call
 * asynchronously. The callbacks report success through onDataLoad or playerTagLineLoad, or an
 * error through onDataError, and then hide progress. Both requests share the one view reference,
 * and detachView clears it; after that every callback skips the view, so responses that arrive
 * late are dropped.
 */
package com.alvarex.delhi.player.profile;

import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenterImp implements ProfilePresenter {

    /**
     * Null after detachView; every asynchronous callback checks it before touching the view.
     */
    ProfileView view;

    public ProfilePresenterImp(ProfileView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void getPlayerData(String url) {
        // Progress is shown before enqueueing, and each callback path that runs with a view
        // attached hides it again.
        view.showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<PlayerDetailData> call = apiInterface.getPlayerDetail(url);
        try {
            call.enqueue(new Callback<PlayerDetailData>() {
                @Override
                public void onResponse(Call<PlayerDetailData> call, Response<PlayerDetailData> response) {
                    if (response.isSuccessful()) {
                        if (view != null) {
                            view.onDataLoad(response.body());
                        }
                    } else {
                        // A non-2xx HTTP status leaves no PlayerDetailData body, so only a generic
                        // error message reaches the view.
                        if (view != null) {
                            view.onDataError("error occured");
                        }
                    }
                    // Runs after both the success and the error branch, so progress is hidden once
                    // per response.
                    if (view != null) {
                        view.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<PlayerDetailData> call, Throwable t) {
                    // Retrofit calls this for network or conversion failures, such as no
                    // connection or unparsable JSON.
                    if (view != null) {
                        view.hideProgress();
                        view.onDataError("failure occured");
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if enqueue itself throws; exceptions inside the asynchronous callbacks
            // never land here.
            e.printStackTrace();
            view.hideProgress();
            view.onDataError("error occured");
        }
    }

    @Override
    public void getPlayerWriteUp(String url) {
        // Unlike getPlayerData, no progress is shown before this request, though the callbacks
        // below still hide it.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<PlayerTagline> call = apiInterface.getPlayerTagLine(url);
        try {
            call.enqueue(new Callback<PlayerTagline>() {
                @Override
                public void onResponse(Call<PlayerTagline> call, Response<PlayerTagline> response) {
                    if (response.isSuccessful()) {
                        if (view != null) {
                            view.playerTagLineLoad(response.body());
                        }
                    } else {
                        if (view != null) {
                            view.onDataError("error occured");
                        }
                    }
                    if (view != null) {
                        view.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<PlayerTagline> call, Throwable t) {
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
}
