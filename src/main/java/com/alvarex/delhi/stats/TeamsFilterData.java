package com.alvarex.delhi.stats;

/**
 * One entry of the team spinner, read from the "teams" config. Leaderboard rows are matched on
 * teamId.
 */
public class TeamsFilterData {

    public String teamId;
    public String teamName;

    public TeamsFilterData(String teamId, String teamName) {
        this.teamId = teamId;
        this.teamName = teamName;
    }
}
