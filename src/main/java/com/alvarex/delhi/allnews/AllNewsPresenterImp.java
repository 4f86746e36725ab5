/*
 * Fetches a news listing page asynchronously through Retrofit and reports back to an AllNewsView.
 * The load type decides which callback receives a successful body. Only first-page failures reach
 * onDataError, so a next-page failure just hides progress. After detachView the view is null, and
 * each callback checks for that before touching it.
 */
package com.alvarex.delhi.allnews;

import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.ContentListingData;
import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllNewsPresenterImp implements AllNewsPresenter {

    /**
     * Null after detachView, so replies that arrive later are dropped.
     */
    AllNewsView view;

    public AllNewsPresenterImp(AllNewsView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    // loadType: ConfigData.LOAD_DATA = first load, ConfigData.LOAD_MORE = next page
    @Override
    public void getNewsData(String path, final int loadType) {
        if (view != null) {
            view.showProgress();
        }
        // A new service proxy is created on every call.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ContentListingData> contentCall = apiInterface.getContent(path);
        try {
            contentCall.enqueue(new Callback<ContentListingData>() {
                @Override
                public void onResponse(Call<ContentListingData> call, Response<ContentListingData> response) {
                    if (response.isSuccessful()) {
                        if (view != null) {
                            if (loadType == ConfigData.LOAD_DATA) {
                                // response.body() may be null; both view methods check for null
                                // before using it.
                                view.onDataLoad(response.body());
                            } else if (loadType == ConfigData.LOAD_MORE) {
                                view.onLoadMoreData(response.body());
                            }
                        }
                    } else if ((view != null) & loadType == ConfigData.LOAD_DATA) {
                        view.onDataError("error occurred");
                    }
                    // Progress is hidden after any response, whether or not it succeeded.
                    if (view != null) {
                        view.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ContentListingData> call, Throwable t) {
                    if (view != null) {
                        view.hideProgress();
                        if (loadType == ConfigData.LOAD_DATA) {
                            view.onDataError("failure occurred");
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                if (loadType == ConfigData.LOAD_DATA) {
                    view.hideProgress();
                    view.onDataError("Exception occurred");
                }
            }
        }
    }
}
