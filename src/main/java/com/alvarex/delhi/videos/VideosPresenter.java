/*
 * Sends the video listing and video detail requests through Retrofit and hands the results back to
 * the attached VideosView. dataRequest serves both the first page and later pages, telling them
 * apart by load type. getVideoDetailData fetches one video, rewrites its URL for Facebook or
 * YouTube by content source id, and then calls the matching view method. Each request shows
 * progress when sent. Its callbacks check the view for null before use, because the reply arrives
 * asynchronously.
 */
package com.alvarex.delhi.videos;

import com.alvarex.delhi.common.BasePresenter;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.ContentListingData;
import com.alvarex.delhi.fixtures.network.APIClient;
import com.alvarex.delhi.fixtures.network.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosPresenter extends BasePresenter<VideosView> {
    /**
     * Load type LOAD_DATA reports through onDataLoad or onDataError. LOAD_MORE reports only a
     * successful page, through onLoadMoreData.
     */
    public void dataRequest(String videoListingUrl, final int loadType) {

        // showProgress is called without a null check, so a view must be attached when this method
        // runs.
        view.showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<ContentListingData> call = apiInterface.getContent(videoListingUrl);
        try {
            call.enqueue(new Callback<ContentListingData>() {

                @Override
                public void onResponse(Call<ContentListingData> call, Response<ContentListingData> response) {

                    if (response.isSuccessful()) {
                        if (view != null) {
                            // A successful LOAD_MORE reply with a null body still reaches
                            // onLoadMoreData, which ignores it.
                            if (loadType == ConfigData.LOAD_DATA)
                                view.onDataLoad(response.body());
                            else if (loadType == ConfigData.LOAD_MORE)
                                view.onLoadMoreData(response.body());
                        }
                    } else {
                        // A failed LOAD_MORE reply reports nothing, so the list keeps its size and
                        // the fragment's scroll listener asks for no further page.
                        if (view != null) {
                            if (loadType == ConfigData.LOAD_DATA)
                                view.onDataError("error occured");
                        }
                    }
                    if (view != null)
                        view.hideProgress();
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

    public void noNetworkCoverage() {
        view.noNetworkAvailable();
    }

    public void getVideoDetailData(String detailUrl) {
        view.showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<VideoDetailData> call = apiInterface.getVideoDetail(detailUrl);
        try {
            call.enqueue(new Callback<VideoDetailData>() {

                @Override
                public void onResponse(Call<VideoDetailData> call, Response<VideoDetailData> response) {

                    if (response.isSuccessful()) {
                        if (view != null) {
                            videoDetailDataManipulation(response.body());
                        }
                    }
                    else{
                        if (view!=null){
                            view.onVideoDetailDataError("error occured");
                        }
                    }
                    if (view != null)
                        view.hideProgress();
                }

                @Override
                public void onFailure(Call<VideoDetailData> call, Throwable t) {
                    if (view != null) {
                        view.hideProgress();
                        view.onVideoDetailDataError("failure occured");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.hideProgress();
                view.onVideoDetailDataError("failure occured");
            }
        }

    }

    /**
     * Source id 2 is Facebook: a URL without http is taken as a path and placed into the Facebook
     * URL template. Source id 1 is YouTube: the YouTube base URL is cut out, surrounding
     * whitespace trimmed and any query string dropped, so abc123?t=5 becomes abc123, the bare id
     * the player loads. Any other id calls no view method.
     */
    private void videoDetailDataManipulation(VideoDetailData videoDetailData) {
        if (videoDetailData==null)
            return;
        try {

            String url = videoDetailData.getContent().getData().getVideoUrl();
            int sourceId = videoDetailData.getContent().getData().getContentSourceId();

            if (sourceId==2){
                if (!url.contains("http")){
                    url = ConfigData.facebookVideoBaseUrl.replace("{{video_url}}",url);
                }
                videoDetailData.getContent().getData().setVideoUrl(url);
                view.onFacebookVideoLoad(videoDetailData);
            }
            else if (sourceId==1){
                if (url.contains("http")){
                url = url.replace(ConfigData.youTubeBaseUrl, "");
            }
                url = url.trim();
                if (url.contains("?")){
                    url = url.split("[?]")[0];
                }

                videoDetailData.getContent().getData().setVideoUrl(url);
                view.onYouTubeVideoLoad(videoDetailData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.hideProgress();
                view.onVideoDetailDataError("failure occured");
            }
        }
    }
}
