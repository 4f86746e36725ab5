package com.alvarex.delhi.squad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the squads' "teams" object. Gson fills the list as an ArrayList.
 */
public class TeamData {

    @SerializedName("team")
    @Expose
    private List<Team> team = null;

    public List<Team> getTeam() {
        return team;
    }
}
