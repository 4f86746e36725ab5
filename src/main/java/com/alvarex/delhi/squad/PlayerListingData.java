/*
 * Gson model for a response whose "squads" key is read into a Squads object, which the getter and
 * setter expose.
 */
package com.alvarex.delhi.squad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerListingData {
    @SerializedName("squads")
    @Expose
    private Squads squads;

    /**
     * @return The squads
     */
    public Squads getSquads() {
        return squads;
    }

    /**
     * @param squads The squads
     */
    public void setSquads(Squads squads) {
        this.squads = squads;
    }

}
