/*
 * Gson wrapper for the bottom-menu JSON: the array under the key "menu" becomes a list of AppMenu,
 * which stays null when that key is absent.
 */
package com.alvarex.delhi.common.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BottomMenuContainer {

    @SerializedName("menu")
    @Expose
    private ArrayList<AppMenu> bottomMenu = null;

    public ArrayList<AppMenu> getBottomMenu() {
        return bottomMenu;
    }

    public void setBottomMenu(ArrayList<AppMenu> bottomMenu) {
        this.bottomMenu = bottomMenu;
    }

}
