/*
 * Holds one player's batting and fielding table as Gson maps it from JSON: a "Desc" list plus one
 * list of string cells for each format key (Test, ODI, World Cup, T20I, IPL, CL), each reached
 * through a plain getter and setter. A key missing from the JSON leaves its list null, so readers
 * must null-check before indexing.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BattingFielding implements Serializable
{

    /**
     * Read from the JSON key "Desc"; the format lists beside it are separate lists, and nothing
     * here checks that their lengths match.
     */
    @SerializedName("Desc")
    @Expose
    private List<String> desc = null;
    @SerializedName("Test")
    @Expose
    private List<String> test = null;
    @SerializedName("ODI")
    @Expose
    private List<String> oDI = null;
    @SerializedName("World Cup")
    @Expose
    private List<String> worldCup = null;
    @SerializedName("T20I")
    @Expose
    private List<String> t20I = null;
    @SerializedName("IPL")
    @Expose
    private List<String> iPL = null;
    @SerializedName("CL")
    @Expose
    private List<String> cL = null;

    public List<String> getDesc() {
        return desc;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

    public List<String> getTest() {
        return test;
    }

    public void setTest(List<String> test) {
        this.test = test;
    }

    public List<String> getODI() {
        return oDI;
    }

    public void setODI(List<String> oDI) {
        this.oDI = oDI;
    }

    public List<String> getWorldCup() {
        return worldCup;
    }

    public void setWorldCup(List<String> worldCup) {
        this.worldCup = worldCup;
    }

    public List<String> getT20I() {
        return t20I;
    }

    public void setT20I(List<String> t20I) {
        this.t20I = t20I;
    }

    public List<String> getIPL() {
        return iPL;
    }

    public void setIPL(List<String> iPL) {
        this.iPL = iPL;
    }

    public List<String> getCL() {
        return cL;
    }

    public void setCL(List<String> cL) {
        this.cL = cL;
    }

}
