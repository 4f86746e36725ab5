/*
 * Contract for fetching a news page and releasing the view.
 */
package com.alvarex.delhi.allnews;

public interface AllNewsPresenter {
    void detachView();

    void getNewsData(String path, int loadType);
}
