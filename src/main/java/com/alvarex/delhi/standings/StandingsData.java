/*
 * Top-level Gson model of the standings response. The presenter's Retrofit call decodes into it
 * and hands it to StandingsFragment.onDataLoad.
 */
package com.alvarex.delhi.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StandingsData {

    @SerializedName("standings")
    @Expose
    private Standings standings;

    public Standings getStandings() {
        return standings;
    }

    public void setStandings(Standings standings) {
        this.standings = standings;
    }
}
