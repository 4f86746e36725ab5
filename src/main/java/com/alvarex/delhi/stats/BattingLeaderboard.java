/*
 * Holds one player's batting leaderboard entry as Gson reads it from JSON, one String per key,
 * with plain getters and setters. Each @SerializedName gives the JSON key, and @Expose keeps the
 * field when Gson is set to skip fields without that annotation. BattingStats holds a list of
 * these entries. The batting adapters read position, name, matches, runs, strike rate, highest
 * score, fifties, hundreds and balls faced to fill their columns. Every value stays text and is
 * shown as received, with no parsing, and a key missing from the JSON leaves its field null.
 */
package com.alvarex.delhi.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BattingLeaderboard {

    /**
     * Gson matches fields by key, so declaring this one before the others has no effect on
     * parsing.
     */
    @SerializedName("balls_faced")
    @Expose
    private String ballsFaced;

    /**
     * Shown in place of fifties for some stats paths in BattingHorizontalScrollAdapter.
     */
    public String getBallsFaced() {
        return ballsFaced;
    }

    public void setBallsFaced(String ballsFaced) {
        this.ballsFaced = ballsFaced;
    }

    /**
     * Shown as received in the side column. Row order comes from the list order, not from this
     * value, so the two agree only when the JSON array is already ordered by position.
     */
    @SerializedName("player_position")
    @Expose
    private String playerPosition;
    @SerializedName("player_id")
    @Expose
    private String playerId;
    @SerializedName("player_name")
    @Expose
    private String playerName;
    /**
     * The adapters show this in their first column, headed MAT.
     */
    @SerializedName("matches_played")
    @Expose
    private String matchesPlayed;
    @SerializedName("innings_played")
    @Expose
    private String inningsPlayed;
    @SerializedName("not_outs")
    @Expose
    private String notOuts;
    /**
     * Second column of the batting row, hidden on the variant stats path.
     */
    @SerializedName("runs_scored")
    @Expose
    private String runsScored;
    @SerializedName("average")
    @Expose
    private String average;
    /**
     * Third column, and it stays visible on every stats path.
     */
    @SerializedName("batting_strike_rate")
    @Expose
    private String battingStrikeRate;
    /**
     * Fifth column, replaced by balls faced on the variant stats path.
     */
    @SerializedName("fifties")
    @Expose
    private String fifties;
    /**
     * The JSON key is singular, unlike fifties. It is read through getHundred for the sixth
     * column.
     */
    @SerializedName("hundred")
    @Expose
    private String hundred;
    @SerializedName("fours")
    @Expose
    private String fours;
    @SerializedName("sixes")
    @Expose
    private String sixes;
    @SerializedName("zeroes")
    @Expose
    private String zeroes;
    @SerializedName("highest_score")
    @Expose
    private String highestScore;
    /**
     * The vs_team_* keys and the team_* keys form two separate sets of name, short name and id,
     * and the batting adapters here show none of them.
     */
    @SerializedName("vs_team_name")
    @Expose
    private String vsTeamName;
    @SerializedName("vs_team_short_name")
    @Expose
    private String vsTeamShortName;
    @SerializedName("vs_team_id")
    @Expose
    private String vsTeamId;
    @SerializedName("team_name")
    @Expose
    private String teamName;
    @SerializedName("team_short_name")
    @Expose
    private String teamShortName;
    @SerializedName("team_id")
    @Expose
    private String teamId;

    public String getPlayerPosition() {
        return playerPosition;
    }

    /**
     * Setters only replace the stored value. The adapters keep references to these objects and
     * read them at bind time, so a change appears only when its row is bound again.
     */
    public void setPlayerPosition(String playerPosition) {
        this.playerPosition = playerPosition;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public void setMatchesPlayed(String matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
    }

    public String getInningsPlayed() {
        return inningsPlayed;
    }

    public void setInningsPlayed(String inningsPlayed) {
        this.inningsPlayed = inningsPlayed;
    }

    public String getNotOuts() {
        return notOuts;
    }

    public void setNotOuts(String notOuts) {
        this.notOuts = notOuts;
    }

    public String getRunsScored() {
        return runsScored;
    }

    public void setRunsScored(String runsScored) {
        this.runsScored = runsScored;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getBattingStrikeRate() {
        return battingStrikeRate;
    }

    public void setBattingStrikeRate(String battingStrikeRate) {
        this.battingStrikeRate = battingStrikeRate;
    }

    public String getFifties() {
        return fifties;
    }

    public void setFifties(String fifties) {
        this.fifties = fifties;
    }

    public String getHundred() {
        return hundred;
    }

    public void setHundred(String hundred) {
        this.hundred = hundred;
    }

    public String getFours() {
        return fours;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public String getSixes() {
        return sixes;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public String getZeroes() {
        return zeroes;
    }

    public void setZeroes(String zeroes) {
        this.zeroes = zeroes;
    }

    public String getHighestScore() {
        return highestScore;
    }

    public void setHighestScore(String highestScore) {
        this.highestScore = highestScore;
    }

    public String getVsTeamName() {
        return vsTeamName;
    }

    public void setVsTeamName(String vsTeamName) {
        this.vsTeamName = vsTeamName;
    }

    public String getVsTeamShortName() {
        return vsTeamShortName;
    }

    public void setVsTeamShortName(String vsTeamShortName) {
        this.vsTeamShortName = vsTeamShortName;
    }

    public String getVsTeamId() {
        return vsTeamId;
    }

    public void setVsTeamId(String vsTeamId) {
        this.vsTeamId = vsTeamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
