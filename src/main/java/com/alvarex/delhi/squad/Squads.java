/*
 * Gson model for the squads object in the squad response; it holds only the teams value, read as
 * TeamData.
 */
package com.alvarex.delhi.squad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Squads {
    @Expose
    @SerializedName("teams")
    private TeamData teams;
    public TeamData getTeams() {
        return teams;
    }

    public void setTeams(TeamData teams) {
        this.teams = teams;
    }


}
