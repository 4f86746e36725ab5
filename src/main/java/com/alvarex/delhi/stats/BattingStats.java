/*
 * Gson wrapper for the leaderboard array of a batting response. The list stays null when the key
 * is absent, and the adapters call size on whatever list they are given.
 */
package com.alvarex.delhi.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BattingStats {

    @SerializedName("leaderboard")
    @Expose
    private ArrayList<BattingLeaderboard> leaderboard = null;

    public ArrayList<BattingLeaderboard> getLeaderboard() {
        return leaderboard;
    }

    public void setLeaderboard(ArrayList<BattingLeaderboard> leaderboard) {
        this.leaderboard = leaderboard;
    }

}
