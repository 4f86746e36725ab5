/*
 * Fetches a content listing from a given API path with Retrofit and reports to the attached
 * NewsView. It shows progress first, then passes on the body or an error, and hides progress.
 * Inside the callbacks, results that arrive when no view is attached are dropped by null checks.
 * noNetworkCoverage only forwards to the view.
 */
package com.alvarex.delhi.home.news;

import com.alvarex.delhi.common.BasePresenter;
import com.alvarex.delhi.content.ContentListingData;
import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsPresenter extends BasePresenter<NewsView> {
    /**
     * This method is used to send request to the server for content.
     */
    public void onContentDataRequest(String newsApi) {

        // A view must already be attached; this call and the catch block below use it without a
        // null check.
        view.showProgress();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<ContentListingData> call = apiInterface.getContent(newsApi);
        try {
            // Retrofit's enqueue runs the request in the background and calls back on the Android
            // main thread.
            call.enqueue(new Callback<ContentListingData>() {
                @Override
                public void onResponse(Call<ContentListingData> call, Response<ContentListingData> response) {

                    // A non-2xx status goes to onDataError; a 2xx status passes the body to
                    // onDataLoad even when the body is null.
                    if (response.isSuccessful()) {
                        if (view != null)
                            view.onDataLoad(response.body());
                    } else {
                        if (view != null)
                            view.onDataError("error occured");
                    }
                    // Progress is hidden after the view has received either the data or the error.
                    if (view != null)
                        view.hideProgress();
                }

                @Override
                public void onFailure(Call<ContentListingData> call, Throwable t) {
                    if (view != null) {
                        view.hideProgress();
                        view.onDataError("failure occured");
                    }
                }
            });
        }catch (Exception e){
            // Reached only if enqueue throws synchronously, for example when the call has already
            // been executed; the view then gets the same error path directly.
            e.printStackTrace();
            view.hideProgress();
            view.onDataError("error occured");
        }
    }
public void noNetworkCoverage(){
        view.noNetworkAvailable();
}
}
