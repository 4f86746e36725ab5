/*
 * Fetches one article with Retrofit and passes it to a NewsDetailView. getNewsDetailData shows
 * progress and queues the call. On a successful response, dataUpdate formats the date and rewrites
 * the image path into a full thumbnail URL, then passes the object to onDataLoad. detachView nulls
 * the view so that responses arriving after the screen closes are dropped.
 */
package com.alvarex.delhi.newsdetail;

import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;
import com.alvarex.delhi.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailPresenterImp implements NewsDetailPresenter {
    /**
     * Null after detachView; both Retrofit callbacks check it because responses arrive later,
     * possibly after the screen has closed.
     */
    NewsDetailView view;

    public NewsDetailPresenterImp(NewsDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getNewsDetailData(String contentDetailUrl) {
        // Shown before queueing; each outcome below hides it again while the view is attached.
        view.showProgress();

        Call<NewsArticleDetail> newsArticleDetailCall;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        newsArticleDetailCall = apiInterface.getContentDetail(contentDetailUrl);
        try {
            // enqueue runs the request off the main thread and, on Android, delivers the callbacks
            // on the main thread, so they may touch views.
            newsArticleDetailCall.enqueue(new Callback<NewsArticleDetail>() {
                @Override
                public void onResponse(Call<NewsArticleDetail> call, Response<NewsArticleDetail> response) {

                    // A 2xx status with a null body reaches dataUpdate, which then does nothing,
                    // so only the progress bar is hidden. Non-2xx statuses count as errors.
                    if (response.isSuccessful()) {
                        if (view != null) {
                            dataUpdate(response.body());
                        }
                    } else {
                        if (view != null) view.onDataError("error occurred");
                    }

                    // Hidden after either branch, so it runs after onDataLoad or onDataError.
                    if (view != null) {
                        view.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<NewsArticleDetail> call, Throwable e) {
                    if (view != null) {
                        view.hideProgress();
                        view.onDataError("failure occurred");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            view.hideProgress();
            view.onDataError("error occurred");
        }
    }

    private void dataUpdate(Object response) {

        String formattedDate;

        if (response != null) {
            try {
                NewsArticleDetail newsArticleDetail = (NewsArticleDetail) response;

                formattedDate = Utility.dateFormat(newsArticleDetail.getContent().getData().getPublishedDate());
                // The formatted date is written back into the model, so the view shows it as
                // received.
                newsArticleDetail.getContent().getData().setPublishedDate(formattedDate);

                // An article without an image file name or path gets an empty URL, and no thumbnail.
                String imgUrl = "";
                if (newsArticleDetail.getContent().getData().getImageFileName() != null && newsArticleDetail.getContent().getData().getImagePath() != null) {
                    imgUrl = ConfigData.thumbnailImageUrl.replace("{{file_name}}", newsArticleDetail.getContent().getData().getImageFileName());
                    // Example: an image path of uploads/0/img/ becomes uploads/img/ before it
                    // fills the template.
                    imgUrl = imgUrl.replace("{{image_path}}", newsArticleDetail.getContent().getData().getImagePath().replace("/0/", "/"));
                }

                // From here on the image path field holds the full URL or an empty string;
                // NewsDetailActivity reads it as the thumbnail URL.
                newsArticleDetail.getContent().getData().setImagePath(imgUrl);

                view.onDataLoad(newsArticleDetail);

            } catch (Exception e) {
                // A missing section makes this throw. onDataLoad is then never called, so the
                // view is told of the error instead.
                e.printStackTrace();
                view.onDataError("error occurred");
            }
        }
    }
}
