package com.alvarex.delhi.photogallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One photo of a gallery, as listed under "ImagesData"."items". Serializable so the whole list can
 * travel to the full-screen pager as the "photo_list" extra, and each photo as a page argument.
 */
public class PhotoItem implements Serializable {

    /**
     * The full URL of the photo; the list, the pager pages and Picasso use it as it comes.
     */
    @SerializedName("image_path")
    @Expose
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
