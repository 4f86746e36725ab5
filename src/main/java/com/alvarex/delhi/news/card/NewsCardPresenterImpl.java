package com.alvarex.delhi.news.card;

import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.content.Item;
import com.alvarex.delhi.utils.Utility;

public class NewsCardPresenterImpl implements NewsCardPresenter {

    NewsCardView view;

    public NewsCardPresenterImpl(NewsCardView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void cardDataManipulation(Item item) {
        // The card gets its own Item, so the fragment's argument keeps the raw date and path and
        // a rebuilt view formats them again from the start.
        Item card = new Item();
        card.setAssetTitle(item.getAssetTitle());
        card.setPublishedDate(Utility.dateFormat(item.getPublishedDate()));
        // Fills both placeholders in the configured template, and a null file name or image path
        // throws. For example, the path "x/0/y.jpg" becomes "x/y.jpg" before insertion.
        card.setImagePath(ConfigData.thumbnailVerticalImageUrl
                .replace("{{file_name}}", item.getImageFileName())
                .replace("{{image_path}}", item.getImagePath().replace("/0/", "/")));
        // Throws once detachView has run, because view is then null.
        view.onCardUIUpdate(card);
    }
}
