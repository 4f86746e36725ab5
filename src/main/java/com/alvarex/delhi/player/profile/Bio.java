/*
 * Holds a player's biography as Gson reads it from the "Bio" object. The five fields are filled by
 * reflection from the capitalised keys, and this class only reads them. Every value stays a
 * string, including the date of birth. A key the response leaves out keeps its field null.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "Bio" block of Profile. Serializable, because Profile goes into the fragment arguments.
 */
public class Bio implements Serializable
{

    /**
     * The keys must match the response's capitalisation exactly. Otherwise the field stays null.
     */
    @SerializedName("Player_Name")
    @Expose
    private String playerName;
    @SerializedName("Date_of_Birth")
    @Expose
    private String dateOfBirth;
    @SerializedName("Nationality")
    @Expose
    private String nationality;
    @SerializedName("Batting_Style")
    @Expose
    private String battingStyle;
    @SerializedName("Bowling_Style")
    @Expose
    private String bowlingStyle;

    public String getPlayerName() {
        return playerName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getNationality() {
        return nationality;
    }

    public String getBattingStyle() {
        return battingStyle;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

}
