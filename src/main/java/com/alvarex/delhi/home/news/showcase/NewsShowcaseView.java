/*
 * Adds a no-network callback to the view contract that BaseView defines.
 */
package com.alvarex.delhi.home.news.showcase;

import com.alvarex.delhi.common.BaseView;

public interface NewsShowcaseView extends BaseView {
    void noNetworkAvailable();
}
