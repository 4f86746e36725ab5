/*
 * Gson model of one menu entry and the element type of ConfigData.curtainMenu, with plain getters
 * and setters. It holds a label, an id, a link, visibility and landing flags, a parent id, and a
 * list of Submenu children. Its Boolean and Integer fields stay null when their key is absent from
 * the JSON.
 */
package com.alvarex.delhi.common.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Menu {

    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * landing, isExpandableMenu, isInTabbar and visible are boxed and may be null, so callers
     * should check them before unboxing.
     */
    @SerializedName("landing")
    @Expose
    private Boolean landing;
    /**
     * A primitive int, so a missing parent_id reads as 0 rather than null.
     */
    @SerializedName("parent_id")
    @Expose
    private int parentId;
    @SerializedName("is_expandable_menu")
    @Expose
    private Boolean isExpandableMenu;
    @SerializedName("is_in_tabbar")
    @Expose
    private Boolean isInTabbar;
    @SerializedName("submenu")
    @Expose
    private ArrayList<Submenu> submenu = null;
    /**
     * Boxed, so getMenuId() returns null when menu_id is absent, and unboxing that result throws
     * NullPointerException.
     */
    @SerializedName("menu_id")
    @Expose
    private Integer menuId;

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("visible")
    @Expose
    private Boolean visible;

    /**
     * This is the only field with a default. Gson builds Menu through its no-argument constructor,
     * so a missing openBrowser key leaves the value false.
     */
    @SerializedName("openBrowser")
    @Expose
    private Boolean openBrowser = false;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }


    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }


    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Boolean getLanding() {
        return landing;
    }

    public void setLanding(Boolean landing) {
        this.landing = landing;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public Boolean getIsExpandableMenu() {
        return isExpandableMenu;
    }

    public void setIsExpandableMenu(Boolean isExpandableMenu) {
        this.isExpandableMenu = isExpandableMenu;
    }

    public Boolean getIsInTabbar() {
        return isInTabbar;
    }

    public void setIsInTabbar(Boolean isInTabbar) {
        this.isInTabbar = isInTabbar;
    }

    public ArrayList<Submenu> getSubmenu() {
        return submenu;
    }

    public void setSubmenu(ArrayList<Submenu> submenu) {
        this.submenu = submenu;
    }

    /**
     * Unboxes openBrowser, so it throws NullPointerException if the field was set to null, for
     * example through setOpenBrowser(null).
     */
    public boolean isOpenBrowser() {
        return openBrowser;
    }

    public void setOpenBrowser(Boolean openBrowser) {
        this.openBrowser = openBrowser;
    }
}
