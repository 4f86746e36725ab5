/*
 * View side of the card: receives a prepared Item to show.
 */
package com.alvarex.delhi.news.card;

import com.alvarex.delhi.content.Item;

public interface NewsCardView {
    void onCardUIUpdate(Item item);

}
