/*
 * Holds a player's bowling table as Gson maps it from JSON, with the same keys as the batting
 * table: "Desc" and one list per format. Test, IPL and Desc are typed List<String>, while ODI,
 * World Cup, T20I and CL are List<Object>, so callers must check element types before use. Absent
 * keys leave fields null.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Bowling implements Serializable
{

    @SerializedName("Desc")
    @Expose
    private List<String> desc = null;
    @SerializedName("Test")
    @Expose
    private List<String> test = null;
    /**
     * With List<Object>, Gson picks each element's Java type from the JSON value: a string stays
     * String, a number becomes Double and a nested object becomes a map, so casting a cell to
     * String fails for non-string values.
     */
    @SerializedName("ODI")
    @Expose
    private List<Object> oDI = null;
    @SerializedName("World Cup")
    @Expose
    private List<Object> worldCup = null;
    @SerializedName("T20I")
    @Expose
    private List<Object> t20I = null;
    @SerializedName("IPL")
    @Expose
    private List<String> iPL = null;
    @SerializedName("CL")
    @Expose
    private List<Object> cL = null;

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

    public List<Object> getODI() {
        return oDI;
    }

    public void setODI(List<Object> oDI) {
        this.oDI = oDI;
    }

    public List<Object> getWorldCup() {
        return worldCup;
    }

    public void setWorldCup(List<Object> worldCup) {
        this.worldCup = worldCup;
    }

    public List<Object> getT20I() {
        return t20I;
    }

    public void setT20I(List<Object> t20I) {
        this.t20I = t20I;
    }

    public List<String> getIPL() {
        return iPL;
    }

    public void setIPL(List<String> iPL) {
        this.iPL = iPL;
    }

    public List<Object> getCL() {
        return cL;
    }

    public void setCL(List<Object> cL) {
        this.cL = cL;
    }

}
