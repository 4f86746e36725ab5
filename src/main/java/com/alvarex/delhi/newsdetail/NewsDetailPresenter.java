/*
 * Contract for loading one article by URL and for detaching the view.
 */
package com.alvarex.delhi.newsdetail;

public interface NewsDetailPresenter {
    void getNewsDetailData(String contentDetailUrl);

    void detachView();
}
