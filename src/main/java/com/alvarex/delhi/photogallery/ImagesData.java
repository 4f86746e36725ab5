package com.alvarex.delhi.photogallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "ImagesData" block of a photo gallery response: the gallery's photos under "items".
 */
public class ImagesData {

    @SerializedName("items")
    @Expose
    private List<PhotoItem> items = null;

    public List<PhotoItem> getItems() {
        return items;
    }

    public void setItems(List<PhotoItem> items) {
        this.items = items;
    }
}
