package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One element of PlayerDetailData's list. Each element carries one block; the other stays null.
 */
public class Datum {

    @SerializedName("Profile")
    @Expose
    private Profile profile;
    @SerializedName("Overall")
    @Expose
    private Overall overall;

    public Profile getProfile() {
        return profile;
    }

    public Overall getOverall() {
        return overall;
    }
}
