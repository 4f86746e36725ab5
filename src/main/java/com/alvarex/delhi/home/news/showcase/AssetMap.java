/*
 * Gson-mapped record for one entry of Data's asset_map list. @SerializedName binds each field to
 * its JSON key, and @Expose includes the field when Gson is built to skip fields without that
 * annotation. Values that look numeric, such as order and total count, are kept as strings, so
 * callers must parse them. The nested keys map to AssetMeta, Entitydatum and Author, and the
 * accessors only read and write fields.
 */
package com.alvarex.delhi.home.news.showcase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetMap {

    @SerializedName("asset_order")
    @Expose
    private String assetOrder;
    @SerializedName("asset_type")
    @Expose
    private String assetType;
    @SerializedName("asset_id")
    @Expose
    private String assetId;
    @SerializedName("publish_date")
    @Expose
    private String publishDate;
    @SerializedName("asset_meta")
    @Expose
    private AssetMeta assetMeta;
    /**
     * Starts as null, not an empty list, so a response without entitydata leaves getEntitydata
     * returning null; check before iterating.
     */
    @SerializedName("entitydata")
    @Expose
    private List<Entitydatum> entitydata = null;
    /**
     * Like entitydata, this stays null when the key is absent.
     */
    @SerializedName("author")
    @Expose
    private List<Author> author = null;
    @SerializedName("total_assets")
    @Expose
    private String totalAssets;
    /**
     * Typed Object, so Gson stores whatever JSON shape arrives: a map for an object, a list for an
     * array, a String, a Double for any number, or null. Callers must check the runtime type.
     */
    @SerializedName("entity_map")
    @Expose
    private Object entityMap;


    public String getAssetOrder() {
        return assetOrder;
    }

    public void setAssetOrder(String assetOrder) {
        this.assetOrder = assetOrder;
    }


    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }


    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }


    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public AssetMeta getAssetMeta() {
        return assetMeta;
    }

    public void setAssetMeta(AssetMeta assetMeta) {
        this.assetMeta = assetMeta;
    }

    public List<Entitydatum> getEntitydata() {
        return entitydata;
    }

    public void setEntitydata(List<Entitydatum> entitydata) {
        this.entitydata = entitydata;
    }

    public List<Author> getAuthor() {
        return author;
    }

    public void setAuthor(List<Author> author) {
        this.author = author;
    }

    public String getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    public Object getEntityMap() {
        return entityMap;
    }

    public void setEntityMap(Object entityMap) {
        this.entityMap = entityMap;
    }

}
