/*
 * Groups the two statistics tables Gson reads under the JSON keys "Batting & Fielding" and
 * "Bowling" into BattingFielding and Bowling objects. PlayerDetailActivity takes this object from
 * the second data entry and hands it to the stats page; either table is null when its key is
 * absent.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Overall implements Serializable
{

    @SerializedName("Batting & Fielding")
    @Expose
    private BattingFielding battingFielding;
    @SerializedName("Bowling")
    @Expose
    private Bowling bowling;

    public BattingFielding getBattingFielding() {
        return battingFielding;
    }

    public void setBattingFielding(BattingFielding battingFielding) {
        this.battingFielding = battingFielding;
    }

    public Bowling getBowling() {
        return bowling;
    }

    public void setBowling(Bowling bowling) {
        this.bowling = bowling;
    }

}
