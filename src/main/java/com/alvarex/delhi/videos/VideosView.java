/*
 * Screen callbacks the presenter uses beyond the shared base view: network loss, appended listing
 * pages and per-source video detail results.
 */
package com.alvarex.delhi.videos;

import com.alvarex.delhi.common.BaseView;
import com.alvarex.delhi.content.ContentListingData;

public interface VideosView extends BaseView {

    void noNetworkAvailable();

    void onLoadMoreData(ContentListingData data);

    void onYouTubeVideoLoad(VideoDetailData data);

    void onVideoDetailDataError(String message);

    void onFacebookVideoLoad(VideoDetailData data);
}
