/*
 * Holds one row of bowling statistics as Gson reads it from JSON. Each field is bound to a
 * snake_case key through @SerializedName, and the getters and setters only read and write those
 * fields. Every value stays a String, counts and averages included, so any sum, comparison or sort
 * needs the caller to parse it first. A key absent from the JSON leaves its field null. The team_*
 * keys and the vs_team_* keys each carry a name, a short name and an id for two teams, next to the
 * player's own figures.
 */
package com.alvarex.delhi.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Title {

    @SerializedName("player_id")
    @Expose
    private String playerId;
    @SerializedName("player_name")
    @Expose
    private String playerName;
    /**
     * Arrives as text like the other counts; Integer.parseInt turns it into a number but throws on
     * null or on anything other than digits.
     */
    @SerializedName("matches_played")
    @Expose
    private String matchesPlayed;
    /**
     * Stored exactly as sent; nothing in this class converts, validates or normalises it.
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
    /**
     * Averages, strike rate and economy are text too, so sorting by them as Strings orders them by
     * characters: "9.5" sorts after "10.2".
     */
    @SerializedName("best_bowling_average")
    @Expose
    private String bestBowlingAverage;
    @SerializedName("bowling_strike_rate")
    @Expose
    private String bowlingStrikeRate;
    @SerializedName("economy")
    @Expose
    private String economy;
    /**
     * A single string rather than separate wickets and runs, so splitting it is left to whoever
     * displays it.
     */
    @SerializedName("best_bowling_figures")
    @Expose
    private String bestBowlingFigures;
    @SerializedName("vs_team_name")
    @Expose
    private String vsTeamName;
    @SerializedName("vs_team_short_name")
    @Expose
    private String vsTeamShortName;
    /**
     * Ids are Strings, so compare them with equals rather than ==.
     */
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
     * Getters hand back the field as it stands, which is null when the JSON lacked the key and no
     * setter was called.
     */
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

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

}
