/*
 * Wraps the JSON "IPL" object into an IPL instance, the only block this type reads; a missing key
 * leaves getIPL() returning null.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Career implements Serializable
{

    @SerializedName("IPL")
    @Expose
    private IPL iPL;

    public IPL getIPL() {
        return iPL;
    }

    public void setIPL(IPL iPL) {
        this.iPL = iPL;
    }

}
