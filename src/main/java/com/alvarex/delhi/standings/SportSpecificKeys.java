/*
 * Gson model for the sport-specific statistics of one standings entry; each field is filled from
 * the JSON key named in its SerializedName. Every value stays a String, so numbers such as net run
 * rate are shown exactly as received. StandingsAdapter reads these values to fill a row and joins
 * wins, no result and lost into one text.
 */
package com.alvarex.delhi.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SportSpecificKeys {

    /**
     * Expose only matters when the Gson instance excludes fields without the annotation; every
     * field here carries it.
     */
    @SerializedName("net_run_rate")
    @Expose
    private String netRunRate;
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("events_played")
    @Expose
    private String eventsPlayed;
    @SerializedName("wins")
    @Expose
    private String wins;
    @SerializedName("lost")
    @Expose
    private String lost;
    @SerializedName("away_wins")
    @Expose
    private String awayWins;
    @SerializedName("home_wins")
    @Expose
    private String homeWins;

    /**
     * A missing JSON key leaves this field null, and the adapter's string concatenation then
     * renders it as "null".
     */
    @SerializedName("no_result")
    @Expose
    private String noResult;

    public String getNetRunRate() {
        return netRunRate;
    }

    public void setNetRunRate(String netRunRate) {
        this.netRunRate = netRunRate;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getEventsPlayed() {
        return eventsPlayed;
    }

    public void setEventsPlayed(String eventsPlayed) {
        this.eventsPlayed = eventsPlayed;
    }

    public String getWins() {
        return wins;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    public String getLost() {
        return lost;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public String getAwayWins() {
        return awayWins;
    }

    public void setAwayWins(String awayWins) {
        this.awayWins = awayWins;
    }

    public String getHomeWins() {
        return homeWins;
    }

    public void setHomeWins(String homeWins) {
        this.homeWins = homeWins;
    }

    public String getNoResult() {
        return noResult;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }
}
