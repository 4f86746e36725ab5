/*
 * Gson-mapped author record, one element of AssetMap's author list. Ids and names are read as
 * strings. user_name, content_source_id and content_provider_name are Object, so any JSON shape is
 * accepted there and callers must check the runtime type. The accessors only read and write
 * fields.
 */
package com.alvarex.delhi.home.news.showcase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Author {

    /**
     * A String, matching the type AssetMap uses for asset_id, so the two compare directly with
     * equals.
     */
    @SerializedName("asset_id")
    @Expose
    private String assetId;
    @SerializedName("author_id")
    @Expose
    private String authorId;
    /**
     * author_name and full_name are independent keys; nothing here falls back from one to the
     * other when one is null.
     */
    @SerializedName("author_name")
    @Expose
    private String authorName;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    /**
     * Object-typed: a JSON string arrives as String, a number as Double, and a missing key leaves
     * null.
     */
    @SerializedName("user_name")
    @Expose
    private Object userName;
    /**
     * A String, so numeric comparison needs parsing, for example Integer.parseInt("3") gives 3.
     */
    @SerializedName("asset_type_id")
    @Expose
    private String assetTypeId;
    @SerializedName("content_source_id")
    @Expose
    private Object contentSourceId;
    @SerializedName("content_provider_name")
    @Expose
    private Object contentProviderName;


    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }



    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }


    public String getAssetTypeId() {
        return assetTypeId;
    }

    public void setAssetTypeId(String assetTypeId) {
        this.assetTypeId = assetTypeId;
    }


    public Object getContentSourceId() {
        return contentSourceId;
    }

    public void setContentSourceId(Object contentSourceId) {
        this.contentSourceId = contentSourceId;
    }


    public Object getContentProviderName() {
        return contentProviderName;
    }

    public void setContentProviderName(Object contentProviderName) {
        this.contentProviderName = contentProviderName;
    }

}
