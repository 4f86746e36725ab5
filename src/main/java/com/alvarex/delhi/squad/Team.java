package com.alvarex.delhi.squad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One team of the squad response: its players (wrapped in a "players" object) and its support
 * staff.
 */
public class Team {

    @SerializedName("players")
    @Expose
    private Players players;
    @SerializedName("support_staff")
    @Expose
    private List<SupportStaff> supportStaff = null;

    public Players getPlayers() {
        return players;
    }

    public List<SupportStaff> getSupportStaff() {
        return supportStaff;
    }
}
