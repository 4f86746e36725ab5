/*
 * Wraps a JSON object whose "items" array Gson reads into NewsListItem entries; items stays null
 * when that key is absent.
 */
package com.alvarex.delhi.newsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NextPrev {

    @SerializedName("items")
    @Expose
    private ArrayList<NewsListItem> items = null;

    public ArrayList<NewsListItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<NewsListItem> items) {
        this.items = items;
    }

}
