/*
 * Loads the squad for SquadFragment through a Retrofit call and reports the outcome to the
 * attached view, and parses the Twitter handle list held in ConfigData. Callbacks check for a view
 * because the fragment detaches it when its views are destroyed.
 */
package com.alvarex.delhi.squad;

import com.alvarex.delhi.common.BasePresenter;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SquadPresenter extends BasePresenter<SquadView> {

    public void onContentDataRequest(String squadApi) {
        // Progress is shown before the call is queued; each path below hides it again.
        view.showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<PlayerListingData> call = apiInterface.getSquad(squadApi);
        try {
            // Queued asynchronously, so this method returns before any callback runs.
            call.enqueue(new Callback<PlayerListingData>() {
                @Override
                public void onResponse(Call<PlayerListingData> call, Response<PlayerListingData> response) {
                    // A non-success status is reported as an error; on success the body, which may
                    // be null, goes to onDataLoad.
                    if (response.isSuccessful()) {
                        if (view != null) {
                            view.onDataLoad(response.body());
                        }
                    } else if (view != null) {
                        view.onDataError("error occured");
                    }
                    if (view != null) {
                        view.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<PlayerListingData> call, Throwable t) {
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

    public void noNetworkCoverage(){
        view.noNetworkAvailable();
    }

         public void getPlayerTwitterHandle(){
        HashMap<String,String> twitterDetail=new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(ConfigData.twitterHandle);
            // Example: {"twitter_handle":[{"player_id":"7","twitter_handle_name":"a"}]} gives a
            // map from 7 to a; a repeated player_id keeps the later name.
            JSONArray twitterHandleList = jsonObject.optJSONArray("twitter_handle");
            for (int i = 0; i<twitterHandleList.length(); i++) {
               JSONObject jsonObj=twitterHandleList.optJSONObject(i);
               String playerId=jsonObj.optString("player_id");
               String twitterHandleName=jsonObj.optString("twitter_handle_name");
                twitterDetail.put(playerId,twitterHandleName);
            }
            if (view != null) {
                view.onTwitterHandleLoad(twitterDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.onTwitterHandleLoad(twitterDetail);
            }
        }
    }
}
