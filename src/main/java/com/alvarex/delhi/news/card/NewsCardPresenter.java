/*
 * Presenter contract: takes an Item for display and drops its view reference.
 */
package com.alvarex.delhi.news.card;

import com.alvarex.delhi.content.Item;

public interface NewsCardPresenter {
    void cardDataManipulation(Item item);

    void detachView();
}
