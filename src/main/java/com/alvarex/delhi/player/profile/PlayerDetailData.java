package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the player profile response. The data list holds the profile at index 0 and the overall
 * figures at index 1.
 */
public class PlayerDetailData {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }
}
