/*
 * Wraps the fielding leaderboard array found under the "leaderboard" key of a Gson-parsed
 * response. The list stays null when that key is absent, so check it before iterating.
 */
package com.alvarex.delhi.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FieldingStats {
    @SerializedName("leaderboard")
    @Expose
    private ArrayList<FieldingLeaderboard> leaderboard = null;

    public ArrayList<FieldingLeaderboard> getLeaderboard() {
        return leaderboard;
    }

    public void setLeaderboard(ArrayList<FieldingLeaderboard> leaderboard) {
        this.leaderboard = leaderboard;
    }
}
