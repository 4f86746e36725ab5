/*
 * Holds one bowler's row from a bowling leaderboard JSON response, filled by Gson from the keys
 * named in each @SerializedName. Gson writes the private fields directly by reflection, so parsing
 * does not need the setters; they serve code that builds or edits a row by hand. Every value is
 * kept as a String, numeric ones included, so callers that sort or compute must parse it
 * themselves and handle null or non-numeric text. A key absent from the JSON leaves its field
 * null.
 */
package com.alvarex.delhi.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BowlingLeaderboard {
    @SerializedName("player_position")
    @Expose
    private String playerPosition;
    @SerializedName("player_id")
    @Expose
    private String playerId;
    @SerializedName("player_name")
    @Expose
    private String playerName;
    @SerializedName("matches_played")
    @Expose
    private String matchesPlayed;
    /**
     * Overs, runs given and wickets are stored exactly as received, next to economy and strike
     * rate; this class computes none of them from the others.
     */
    @SerializedName("overs")
    @Expose
    private String overs;
    @SerializedName("most_maidens")
    @Expose
    private String mostMaidens;
    @SerializedName("runs_given")
    @Expose
    private String runsGiven;
    @SerializedName("wickets")
    @Expose
    private String wickets;
    @SerializedName("three_wickets_haul")
    @Expose
    private String threeWicketsHaul;
    @SerializedName("five_wickets_haul")
    @Expose
    private String fiveWicketsHaul;
    @SerializedName("best_bowling_average")
    @Expose
    private String bestBowlingAverage;
    @SerializedName("bowling_strike_rate")
    @Expose
    private String bowlingStrikeRate;
    @SerializedName("economy")
    @Expose
    private String economy;
    @SerializedName("best_bowling_figures")
    @Expose
    private String bestBowlingFigures;
    /**
     * The three vs_team_* keys and the three team_* keys each supply a name, a short name and an
     * id, and are kept as two separate triples.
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

    /**
     * Getters return the stored reference unchanged, which is null when the key was missing, so
     * callers that display or parse it should allow for null.
     */
    public String getPlayerPosition() {
        return playerPosition;
    }

    /**
     * Setters overwrite the field with no checks, so null, empty or non-numeric values are
     * accepted.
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

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public String getMostMaidens() {
        return mostMaidens;
    }

    public void setMostMaidens(String mostMaidens) {
        this.mostMaidens = mostMaidens;
    }

    public String getRunsGiven() {
        return runsGiven;
    }

    public void setRunsGiven(String runsGiven) {
        this.runsGiven = runsGiven;
    }

    public String getWickets() {
        return wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public String getThreeWicketsHaul() {
        return threeWicketsHaul;
    }

    public void setThreeWicketsHaul(String threeWicketsHaul) {
        this.threeWicketsHaul = threeWicketsHaul;
    }

    public String getFiveWicketsHaul() {
        return fiveWicketsHaul;
    }

    public void setFiveWicketsHaul(String fiveWicketsHaul) {
        this.fiveWicketsHaul = fiveWicketsHaul;
    }

    public String getBestBowlingAverage() {
        return bestBowlingAverage;
    }

    public void setBestBowlingAverage(String bestBowlingAverage) {
        this.bestBowlingAverage = bestBowlingAverage;
    }

    public String getBowlingStrikeRate() {
        return bowlingStrikeRate;
    }

    public void setBowlingStrikeRate(String bowlingStrikeRate) {
        this.bowlingStrikeRate = bowlingStrikeRate;
    }

    public String getEconomy() {
        return economy;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public String getBestBowlingFigures() {
        return bestBowlingFigures;
    }

    public void setBestBowlingFigures(String bestBowlingFigures) {
        this.bestBowlingFigures = bestBowlingFigures;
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

    /**
     * Team ids are Strings, so comparing teamId with vsTeamId or with another row needs equals
     * rather than ==.
     */
    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
