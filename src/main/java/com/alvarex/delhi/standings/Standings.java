/*
 * Gson model for the JSON standings object. It holds only the stages child, which
 * StandingsFragment reads to reach the first stage.
 */
package com.alvarex.delhi.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Standings {

    @SerializedName("stages")
    @Expose
    private Stages stages;

    public Stages getStages() {
        return stages;
    }

    public void setStages(Stages stages) {
        this.stages = stages;
    }
}
