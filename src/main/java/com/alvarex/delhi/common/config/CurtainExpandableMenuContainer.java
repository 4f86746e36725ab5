package com.alvarex.delhi.common.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson target for the curtain_menu JSON, whose entries may carry submenus; the list stays null
 * if the "menu" key is absent.
 */
public class CurtainExpandableMenuContainer {

    @SerializedName("menu")
    @Expose
    private ArrayList<Menu> menu = null;

    public ArrayList<Menu> getMenu() {
        return menu;
    }

    public void setMenu(ArrayList<Menu> menu) {
        this.menu = menu;
    }
}
