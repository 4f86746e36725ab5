/*
 * Gson model that pairs a player's short tagline with a longer write-up, read from the JSON keys
 * "tagline" and "writeup" and nested under PlayerTagline's "bio" field.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WriteUp {

    @SerializedName("tagline")
    @Expose
    private String tagline;
    @SerializedName("writeup")
    @Expose
    private String writeup;

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getWriteup() {
        return writeup;
    }

    public void setWriteup(String writeup) {
        this.writeup = writeup;
    }

}
