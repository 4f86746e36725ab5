/*
 * Holds one fielding leaderboard entry as Gson fills it from the JSON keys named in the
 * SerializedName annotations. Every value, counts included, stays a String, and a key absent from
 * the JSON leaves its field null.
 */
package com.alvarex.delhi.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the fielding leaderboard. Counts are kept as the received strings.
 */
public class FieldingLeaderboard {

    /**
     * Expose only has an effect when the Gson instance excludes unannotated fields. The
     * SerializedName text must match the JSON key exactly.
     */
    @SerializedName("player_position")
    @Expose
    private String playerPosition;
    @SerializedName("player_name")
    @Expose
    private String playerName;
    @SerializedName("matches_played")
    @Expose
    private String matchesPlayed;
    @SerializedName("most_catches")
    @Expose
    private String mostCatches;
    @SerializedName("most_run_outs")
    @Expose
    private String mostRunOuts;
    @SerializedName("most_stumpings")
    @Expose
    private String mostStumpings;
    @SerializedName("most_dismissals")
    @Expose
    private String mostDismissals;
    @SerializedName("team_id")
    @Expose
    private String teamId;

    public String getPlayerPosition() {
        return playerPosition;
    }

    public String getPlayerName() {
        return playerName;
    }

    /**
     * Values come back as received. The adapters pass them straight to setText, so no number
     * formatting is applied and a null shows as empty text.
     */
    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public String getMostCatches() {
        return mostCatches;
    }

    public String getMostRunOuts() {
        return mostRunOuts;
    }

    public String getMostStumpings() {
        return mostStumpings;
    }

    public String getMostDismissals() {
        return mostDismissals;
    }

    public String getTeamId() {
        return teamId;
    }
}
