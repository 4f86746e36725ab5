/*
 * Declares a callback for when no network is available, on top of BaseView.
 */
package com.alvarex.delhi.home.news;

import com.alvarex.delhi.common.BaseView;

public interface NewsView extends BaseView {

    void noNetworkAvailable();

}
