/*
 * Holds one news asset record that Gson fills from JSON. Each field is tied to a snake_case key by
 * @SerializedName and is marked with @Expose, so it is still included by a Gson instance that only
 * handles annotated fields. Nothing here validates or converts values: dates stay as strings,
 * flags and IDs are primitive longs, and keys whose JSON type can vary are held as Object. Gson
 * writes the fields reflectively. The getters then return them unchanged, and each setter
 * overwrites exactly one field.
 */
package com.alvarex.delhi.newsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsListItem {

    @SerializedName("rno")
    @Expose
    private long rno;
    @SerializedName("asset_id")
    @Expose
    private long assetId;
    /**
     * Declared as Object so Gson accepts any JSON type. A number becomes a Double, text a String,
     * true or false a Boolean, an object a map and an array a list. JSON null or a missing key
     * leaves null.
     */
    @SerializedName("duration")
    @Expose
    private Object duration;
    @SerializedName("author_id")
    @Expose
    private long authorId;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    /**
     * A primitive long keeps its default 0 when the key is missing or the JSON value is null. A
     * stored 0 therefore cannot be told apart from an absent value.
     */
    @SerializedName("is_active")
    @Expose
    private long isActive;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("asset_guid")
    @Expose
    private String assetGuid;
    @SerializedName("created_by")
    @Expose
    private long createdBy;
    @SerializedName("image_path")
    @Expose
    private String imagePath;
    @SerializedName("is_deleted")
    @Expose
    private long isDeleted;
    @SerializedName("is_trashed")
    @Expose
    private long isTrashed;
    @SerializedName("short_desc")
    @Expose
    private String shortDesc;
    @SerializedName("updated_by")
    @Expose
    private long updatedBy;
    @SerializedName("asset_title")
    @Expose
    private String assetTitle;
    @SerializedName("show_in_app")
    @Expose
    private long showInApp;
    @SerializedName("show_in_web")
    @Expose
    private Object showInWeb;
    @SerializedName("title_alias")
    @Expose
    private String titleAlias;
    /**
     * Kept as the raw JSON string with no parsing or format check. Any ordering or date arithmetic
     * is left to the caller.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("is_published")
    @Expose
    private long isPublished;
    /**
     * A JSON number arrives here as a Double, so an order of 3 reads back as 3.0. Callers need an
     * instanceof check and a cast before using it as an integer.
     */
    @SerializedName("order_number")
    @Expose
    private Object orderNumber;
    @SerializedName("total_assets")
    @Expose
    private Object totalAssets;
    @SerializedName("updated_date")
    @Expose
    private String updatedDate;
    @SerializedName("asset_list_id")
    @Expose
    private long assetListId;
    @SerializedName("asset_type_id")
    @Expose
    private long assetTypeId;
    @SerializedName("published_date")
    @Expose
    private String publishedDate;
    @SerializedName("show_copyright")
    @Expose
    private Object showCopyright;
    @SerializedName("show_in_mobile")
    @Expose
    private Object showInMobile;
    @SerializedName("image_file_name")
    @Expose
    private String imageFileName;
    @SerializedName("primary_entity_name")
    @Expose
    private String primaryEntityName;
    @SerializedName("secondary_entity_name")
    @Expose
    private String secondaryEntityName;
    /**
     * A value that is not a whole number, such as 1.5 or a boolean, makes Gson throw a
     * JsonSyntaxException for the whole parse. The Object fields accept such values instead.
     */
    @SerializedName("published_version_number")
    @Expose
    private long publishedVersionNumber;

    public long getRno() {
        return rno;
    }

    /**
     * Setters assign straight to the field with no range or null checks.
     */
    public void setRno(long rno) {
        this.rno = rno;
    }

    public long getAssetId() {
        return assetId;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    /**
     * Returns whatever Gson stored, possibly null, so check the runtime type before casting.
     */
    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public long getIsActive() {
        return isActive;
    }

    public void setIsActive(long isActive) {
        this.isActive = isActive;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAssetGuid() {
        return assetGuid;
    }

    public void setAssetGuid(String assetGuid) {
        this.assetGuid = assetGuid;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(long isDeleted) {
        this.isDeleted = isDeleted;
    }

    public long getIsTrashed() {
        return isTrashed;
    }

    public void setIsTrashed(long isTrashed) {
        this.isTrashed = isTrashed;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public long getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getAssetTitle() {
        return assetTitle;
    }

    public void setAssetTitle(String assetTitle) {
        this.assetTitle = assetTitle;
    }

    public long getShowInApp() {
        return showInApp;
    }

    public void setShowInApp(long showInApp) {
        this.showInApp = showInApp;
    }

    public Object getShowInWeb() {
        return showInWeb;
    }

    public void setShowInWeb(Object showInWeb) {
        this.showInWeb = showInWeb;
    }

    public String getTitleAlias() {
        return titleAlias;
    }

    public void setTitleAlias(String titleAlias) {
        this.titleAlias = titleAlias;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(long isPublished) {
        this.isPublished = isPublished;
    }

    public Object getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Object orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Object getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(Object totalAssets) {
        this.totalAssets = totalAssets;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public long getAssetListId() {
        return assetListId;
    }

    public void setAssetListId(long assetListId) {
        this.assetListId = assetListId;
    }

    public long getAssetTypeId() {
        return assetTypeId;
    }

    public void setAssetTypeId(long assetTypeId) {
        this.assetTypeId = assetTypeId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public Object getShowCopyright() {
        return showCopyright;
    }

    public void setShowCopyright(Object showCopyright) {
        this.showCopyright = showCopyright;
    }

    public Object getShowInMobile() {
        return showInMobile;
    }

    public void setShowInMobile(Object showInMobile) {
        this.showInMobile = showInMobile;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public String getPrimaryEntityName() {
        return primaryEntityName;
    }

    public void setPrimaryEntityName(String primaryEntityName) {
        this.primaryEntityName = primaryEntityName;
    }

    public String getSecondaryEntityName() {
        return secondaryEntityName;
    }

    public void setSecondaryEntityName(String secondaryEntityName) {
        this.secondaryEntityName = secondaryEntityName;
    }

    public long getPublishedVersionNumber() {
        return publishedVersionNumber;
    }

    public void setPublishedVersionNumber(long publishedVersionNumber) {
        this.publishedVersionNumber = publishedVersionNumber;
    }

    /**
     * Declaring this after the accessors makes no difference, because Gson maps fields by
     * annotation, not by position.
     */
    @SerializedName("tags")
    @Expose
    private Object tags;

    /**
     * The runtime type follows the JSON. A tags array comes back as a List, a single string as a
     * String, and a missing key as null.
     */
    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    /**
     * Like the other long fields, these role map IDs read as 0 when the key is absent.
     */
    @SerializedName("primary_entity_role_map_id")
    @Expose
    private long primaryEntityRoleMapId;
    @SerializedName("secondary_entity_role_map_id")
    @Expose
    private long secondaryEntityRoleMapId;

    public long getPrimaryEntityRoleMapId() {
        return primaryEntityRoleMapId;
    }

    public void setPrimaryEntityRoleMapId(long primaryEntityRoleMapId) {
        this.primaryEntityRoleMapId = primaryEntityRoleMapId;
    }

    public long getSecondaryEntityRoleMapId() {
        return secondaryEntityRoleMapId;
    }

    public void setSecondaryEntityRoleMapId(long secondaryEntityRoleMapId) {
        this.secondaryEntityRoleMapId = secondaryEntityRoleMapId;
    }
}
