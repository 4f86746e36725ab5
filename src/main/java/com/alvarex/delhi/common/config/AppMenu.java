/*
 * Holds one parsed menu entry. Gson fills the fields from the named keys, and the setters let code
 * build entries by hand, as the curtain adapter does from each Menu.
 */
package com.alvarex.delhi.common.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of the bottom_menu, menu and fanzone JSON. Absent keys give 0, false
 * or null.
 */
public class AppMenu {

    /**
     * Being primitive, this and the two flags below cannot tell a missing or null key apart from 0
     * or false.
     */
    @SerializedName("menu_id")
    @Expose
    private int menuId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("visible")
    @Expose
    private boolean visible;
    @SerializedName("landing")
    @Expose
    private boolean landing;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isLanding() {
        return landing;
    }

    public void setLanding(boolean landing) {
        this.landing = landing;
    }
}
