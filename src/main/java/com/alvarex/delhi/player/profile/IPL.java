/*
 * Holds six string values Gson reads from JSON: batting, bowling and allrounder entries, each
 * paired with a matching progress entry. Every value is kept as the raw JSON string with no
 * conversion, and a missing key makes its getter return null. Career reaches this type through its
 * "IPL" key.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IPL implements Serializable
{

    @SerializedName("Batting")
    @Expose
    private String batting;
    /**
     * The JSON key is "Bat_Progress", so the annotation, not the field name, decides the match;
     * the keys are not uniform, as the bowling pair uses "Bowl_Progress" and the allrounder pair
     * "Allrounder_Progress".
     */
    @SerializedName("Bat_Progress")
    @Expose
    private String batProgress;
    @SerializedName("Bowling")
    @Expose
    private String bowling;
    @SerializedName("Bowl_Progress")
    @Expose
    private String bowlProgress;
    @SerializedName("Allrounder")
    @Expose
    private String allrounder;
    @SerializedName("Allrounder_Progress")
    @Expose
    private String allrounderProgress;

    public String getBatting() {
        return batting;
    }

    public void setBatting(String batting) {
        this.batting = batting;
    }

    public String getBatProgress() {
        return batProgress;
    }

    public void setBatProgress(String batProgress) {
        this.batProgress = batProgress;
    }

    public String getBowling() {
        return bowling;
    }

    public void setBowling(String bowling) {
        this.bowling = bowling;
    }

    public String getBowlProgress() {
        return bowlProgress;
    }

    public void setBowlProgress(String bowlProgress) {
        this.bowlProgress = bowlProgress;
    }

    public String getAllrounder() {
        return allrounder;
    }

    public void setAllrounder(String allrounder) {
        this.allrounder = allrounder;
    }

    public String getAllrounderProgress() {
        return allrounderProgress;
    }

    public void setAllrounderProgress(String allrounderProgress) {
        this.allrounderProgress = allrounderProgress;
    }

}
