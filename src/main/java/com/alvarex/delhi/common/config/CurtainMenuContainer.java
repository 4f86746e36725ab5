/*
 * Gson wrapper whose "menu" array becomes a list of AppMenu, left null when the JSON object has no
 * menu key.
 */
package com.alvarex.delhi.common.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CurtainMenuContainer {

    @SerializedName("menu")
    @Expose
    private ArrayList<AppMenu> curtainMenu = null;

    public ArrayList<AppMenu> getCurtainMenu() {
        return curtainMenu;
    }

    public void setCurtainMenu(ArrayList<AppMenu> curtainMenu) {
        this.curtainMenu = curtainMenu;
    }

}
