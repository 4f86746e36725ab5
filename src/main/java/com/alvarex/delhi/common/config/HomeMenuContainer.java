/*
 * Gson wrapper for the home-menu JSON; FireBaseConfigReader reads its "menu" array of AppMenu
 * entries into ConfigData.homeMenu.
 */
package com.alvarex.delhi.common.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeMenuContainer {

    @SerializedName("menu")
    @Expose
    private ArrayList<AppMenu> menu = null;

    public ArrayList<AppMenu> getMenu() {
        return menu;
    }

    public void setMenu(ArrayList<AppMenu> menu) {
        this.menu = menu;
    }

}
