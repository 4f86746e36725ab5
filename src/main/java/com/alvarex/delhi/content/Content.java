package com.alvarex.delhi.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "content" block of a listing response. Gson fills the list as an ArrayList, which callers cast
 * to.
 */
public class Content {

    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    public List<Item> getItems() {
        return items;
    }

}
