/*
 * Holds a parsed submenu entry; its boxed fields stay null when a key is absent, rather than
 * turning into 0 or false.
 */
package com.alvarex.delhi.common.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one child of an expandable curtain menu entry.
 */
public class Submenu {

    /**
     * Integer rather than int, so code that compares or unboxes it must handle null when the JSON
     * omits menu_id.
     */
    @SerializedName("menu_id")
    @Expose
    private Integer menuId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("visible")
    @Expose
    private Boolean visible;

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

    /**
     * Returns null, not false, when "visible" is missing, and unboxing that null in a condition
     * throws a NullPointerException.
     */
    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
