/*
 * Fetches the showcase feed through Retrofit and reports to the attached view.
 * onContentDataRequest shows progress and queues the call off the main thread. When the call
 * completes, a successful body goes to onDataLoad, while HTTP errors and failures go to
 * onDataError, and progress is hidden. noNetworkCoverage forwards straight to the view's
 * no-network callback.
 */
package com.alvarex.delhi.home.news.showcase;

import com.alvarex.delhi.common.BasePresenter;
import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsShowcasePresenter  extends BasePresenter<NewsShowcaseView> {
    public void onContentDataRequest(String showcaseApi) {
       view.showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ShowcaseData> call = apiInterface.getNewsShowCase(showcaseApi);
        try {
            call.enqueue(new Callback<ShowcaseData>() {
                @Override
                public void onResponse(Call<ShowcaseData> call, Response<ShowcaseData> response) {
                    // isSuccessful covers HTTP codes 200 to 299; any other code reaches
                    // onDataError without the body being read.
                    if (response.isSuccessful()) {
                       // The view may have been detached while the call ran, so each callback
                       // checks it first.
                       if (view != null)
                            view.onDataLoad(response.body());
                    } else {
                        if (view != null)
                            view.onDataError("error occured");
                    }
                    if (view != null)
                        view.hideProgress();
                }

                @Override
                public void onFailure(Call<ShowcaseData> call, Throwable t) {
                    if (view != null) {
                        view.hideProgress();
                        view.onDataError("failure occured");

                    }

                }

            });
        }catch(Exception ex){
            ex.printStackTrace();
            view.hideProgress();
            view.onDataError("error occured");
        }
    }

    public void noNetworkCoverage() {
        view.noNetworkAvailable();
    }
}
