/*
 * View callbacks for the news list, with delivery of a next page added.
 */
package com.alvarex.delhi.allnews;

import com.alvarex.delhi.common.BaseView;
import com.alvarex.delhi.content.ContentListingData;

public interface AllNewsView extends BaseView {

    public void onLoadMoreData(ContentListingData data);
}
