/*
 * Gson model for a player tagline response; its single field, read from "bio", holds the tagline
 * and write-up pair.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerTagline {

    @SerializedName("bio")
    @Expose
    private WriteUp bio;

    public WriteUp getBio() {
        return bio;
    }

    public void setBio(WriteUp bio) {
        this.bio = bio;
    }

}
