/*
 * Type for the article screen; every callback it offers comes from BaseView.
 */
package com.alvarex.delhi.newsdetail;

import com.alvarex.delhi.common.BaseView;

public interface NewsDetailView extends BaseView {
}
