/*
 * Wraps the bowling leaderboard array found under the "leaderboard" key of a Gson-parsed response.
 * The list stays null when that key is absent, so check it before iterating.
 */
package com.alvarex.delhi.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BowlingStats {
    @SerializedName("leaderboard")
    @Expose
    private ArrayList<BowlingLeaderboard> leaderboard = null;

    public ArrayList<BowlingLeaderboard> getLeaderboard() {
        return leaderboard;
    }

    public void setLeaderboard(ArrayList<BowlingLeaderboard> leaderboard) {
        this.leaderboard = leaderboard;
    }
}
