/*
 * Holds one string per format key (Test, ODI, World Cup, T20I, IPL, CL) as Gson reads it from
 * JSON, the same key set as CareerSpan. No numeric parsing happens here: a count sent as the text
 * "3" stays the String "3", so callers needing arithmetic must convert it and handle null for keys
 * the JSON omitted.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ManOfTheMatch implements Serializable
{

    @SerializedName("Test")
    @Expose
    private String test;
    @SerializedName("ODI")
    @Expose
    private String oDI;
    @SerializedName("World Cup")
    @Expose
    private String worldCup;
    @SerializedName("T20I")
    @Expose
    private String t20I;
    @SerializedName("IPL")
    @Expose
    private String iPL;
    @SerializedName("CL")
    @Expose
    private String cL;

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getODI() {
        return oDI;
    }

    public void setODI(String oDI) {
        this.oDI = oDI;
    }

    public String getWorldCup() {
        return worldCup;
    }

    public void setWorldCup(String worldCup) {
        this.worldCup = worldCup;
    }

    public String getT20I() {
        return t20I;
    }

    public void setT20I(String t20I) {
        this.t20I = t20I;
    }

    public String getIPL() {
        return iPL;
    }

    public void setIPL(String iPL) {
        this.iPL = iPL;
    }

    public String getCL() {
        return cL;
    }

    public void setCL(String cL) {
        this.cL = cL;
    }

}
