/*
 * Loads standings data for StandingsView through Retrofit. getStandings shows progress and
 * enqueues an asynchronous call on the given URL. On completion it passes the body or an error
 * message to the view, hiding progress either way. Callbacks check view for null because the view
 * may have detached in the meantime.
 */
package com.alvarex.delhi.standings;

import com.alvarex.delhi.common.BasePresenter;
import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StandingsPresenter extends BasePresenter<StandingsView> {

    public void getStandings(String url){

        view.showProgress();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<StandingsData> call = apiInterface.getStandings(url);

        try{
            call.enqueue(new Callback<StandingsData>() {
                @Override
                public void onResponse(Call<StandingsData> call, Response<StandingsData> response) {

                    if(response.isSuccessful()){

                        if(view != null){

                            // A successful response can still carry a null body, and the fragment
                            // ignores a null.
                            view.onDataLoad( response.body());

                        }

                    } else {
                        if(view != null){
                            view.onDataError("error occured");
                        }
                    }

                    if(view != null){
                        view.hideProgress();
                    }

                }

                @Override
                public void onFailure(Call<StandingsData> call, Throwable t) {

                    if(view != null){
                        view.hideProgress();
                        view.onDataError("failure occured");
                    }
                }
            });

        }catch (Exception e){

            // Only exceptions thrown while enqueuing reach here; network failures arrive in
            // onFailure.
            e.printStackTrace();

            view.hideProgress();
            view.onDataError("error occured");

        }

    }

/**
 * Forwards straight to the view without a null check, so the view must be attached.
 */
public void noNetworkCoverage(){
        view.noNetworkAvailable();
    }
}
