/*
 * Gson-mapped record for one element of AssetMap's entitydata list. Each field is bound to its
 * JSON key by @SerializedName and included under expose-only Gson by @Expose. Priority and the
 * is_linkable and is_visible flags are strings, while is_lang and canonical are Object and take
 * any JSON shape. The accessors only read and write fields; the order they are declared in has no
 * effect on mapping.
 */
package com.alvarex.delhi.home.news.showcase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Entitydatum {

    @SerializedName("entity_role_map_id")
    @Expose
    private String entityRoleMapId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A String, so sorting on it compares text: "10" sorts before "9" unless both are parsed to
     * numbers first.
     */
    @SerializedName("priority")
    @Expose
    private String priority;
    /**
     * The flag is kept as text; callers must decide what value counts as true before testing it.
     */
    @SerializedName("is_linkable")
    @Expose
    private String isLinkable;
    @SerializedName("is_visible")
    @Expose
    private String isVisible;
    @SerializedName("asset_id")
    @Expose
    private String assetId;
    /**
     * Separate from name, with no fallback between them when one is null.
     */
    @SerializedName("ent_disp_name")
    @Expose
    private String entDispName;
    /**
     * Object-typed: a JSON boolean arrives as Boolean, a number as Double, a string as String, and
     * an absent key leaves null.
     */
    @SerializedName("is_lang")
    @Expose
    private Object isLang;
    @SerializedName("canonical")
    @Expose
    private Object canonical;


    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getEntityRoleMapId() {
        return entityRoleMapId;
    }

    public void setEntityRoleMapId(String entityRoleMapId) {
        this.entityRoleMapId = entityRoleMapId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsLinkable() {
        return isLinkable;
    }

    public void setIsLinkable(String isLinkable) {
        this.isLinkable = isLinkable;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getEntDispName() {
        return entDispName;
    }

    public void setEntDispName(String entDispName) {
        this.entDispName = entDispName;
    }

    public Object getIsLang() {
        return isLang;
    }

    public void setIsLang(Object isLang) {
        this.isLang = isLang;
    }

    public Object getCanonical() {
        return canonical;
    }

    public void setCanonical(Object canonical) {
        this.canonical = canonical;
    }

}
