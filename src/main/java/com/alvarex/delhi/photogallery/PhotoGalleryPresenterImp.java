/*
 * Loads one photo gallery and reports the result to a PhotoGalleryDetailView. getPhotoDetailData
 * shows progress, queues a Retrofit call, and then, in the callback, delivers the body or an error
 * message and hides progress. The view field is shared by the request code and the callbacks.
 * Setting it to null in detachView silences every later callback.
 */
package com.alvarex.delhi.photogallery;

import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches a gallery through Retrofit and hands the PhotoDetailData to the view. Every callback
 * checks view for null, so responses that arrive after detachView are dropped.
 */
public class PhotoGalleryPresenterImp {

    /**
     * Set in the constructor and cleared only by detachView.
     */
    PhotoGalleryDetailView view;

    public PhotoGalleryPresenterImp(PhotoGalleryDetailView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void getPhotoDetailData(String photoDetailUrl) {
        if (view != null) view.showProgress();
        // A new client interface and call are built for each request, so repeated calls each queue
        // their own request.
        Call<PhotoDetailData> call = APIClient.getClient().create(APIInterface.class).getPhotoDetail(photoDetailUrl);
        try {
            call.enqueue(new Callback<PhotoDetailData>() {
                @Override
                public void onResponse(Call<PhotoDetailData> call, Response<PhotoDetailData> response) {
                    // A non-2xx status still reaches onResponse. It is reported as an error, and
                    // the body is not read.
                    if (response.isSuccessful()) {
                        if (view != null) view.onDataLoad(response.body());
                    } else {
                        if (view != null) view.onDataError("error occured");
                    }
                    if (view != null) view.hideProgress();
                }

                @Override
                public void onFailure(Call<PhotoDetailData> call, Throwable t) {
                    // In this path progress is hidden before the error is reported. In onResponse
                    // that order is reversed.
                    if (view != null) {
                        view.hideProgress();
                        view.onDataError("failure occured");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.hideProgress();
                view.onDataError("error occured");
            }
        }
    }
}
