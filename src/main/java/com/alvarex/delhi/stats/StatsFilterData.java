package com.alvarex.delhi.stats;

/**
 * One entry of the stats spinner, read from the "stats" config: the label shown and the path that
 * is appended to ConfigData.statsAPI to fetch that leaderboard.
 */
public class StatsFilterData {

    public String title;
    public String path;

    public StatsFilterData(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
