/*
 * Gson-mapped container whose asset_map key holds the AssetMap entries, alongside status and
 * bookkeeping values for the collection. Every scalar field is a String, including flag-like and
 * count values, so any numeric or boolean meaning has to be parsed by the caller. Within this
 * package Data is the top of the model: Data holds AssetMap, which holds AssetMeta, Entitydatum
 * and Author. The accessors only read and write fields and do no checking.
 */
package com.alvarex.delhi.home.news.showcase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("template_component_map_id")
    @Expose
    private String templateComponentMapId;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Kept as a String. Boolean.parseBoolean is true only for "true", ignoring case, so a numeric
     * flag needs a string comparison instead.
     */
    @SerializedName("is_trashed")
    @Expose
    private String isTrashed;
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    @SerializedName("published_date")
    @Expose
    private String publishedDate;
    @SerializedName("guid")
    @Expose
    private String guid;
    /**
     * A String that nothing here keeps in step with the size of assetMap. Parse it before
     * arithmetic; Integer.parseInt throws on null or non-digit text.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("version_number")
    @Expose
    private String versionNumber;
    /**
     * Null, not empty, when the JSON lacks asset_map; check before iterating.
     */
    @SerializedName("asset_map")
    @Expose
    private List<AssetMap> assetMap = null;


    public String getTemplateComponentMapId() {
        return templateComponentMapId;
    }

    public void setTemplateComponentMapId(String templateComponentMapId) {
        this.templateComponentMapId = templateComponentMapId;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getIsTrashed() {
        return isTrashed;
    }

    public void setIsTrashed(String isTrashed) {
        this.isTrashed = isTrashed;
    }


    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }


    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }


    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }


    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }


    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }


    public List<AssetMap> getAssetMap() {
        return assetMap;
    }

    public void setAssetMap(List<AssetMap> assetMap) {
        this.assetMap = assetMap;
    }

}
