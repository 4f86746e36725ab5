/*
 * Holds one content record decoded from JSON by Gson. Each field is filled from the snake_case key
 * named in its @SerializedName, so a Java field can be renamed freely, but editing an annotation
 * string breaks the mapping for that key. The class has no logic: every getter returns its field
 * as stored, and every setter overwrites it without checks. Because it is Serializable, Java
 * serialization writes every field, including the Object-typed ones, so those must hold
 * serializable values at that time.
 */
package com.alvarex.delhi.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {
    @Expose
    @SerializedName("rno")
    private long rno;
    /**
     * Typed Object so any JSON shape is accepted. Gson fills it with a String, Double, Boolean,
     * List, Map or null depending on the payload, so callers must check the runtime type before
     * casting.
     */
    @Expose
    @SerializedName("tags")
    private Object tags;
    @Expose
    @SerializedName("asset_id")
    private long assetId;
    @Expose
    @SerializedName("duration")
    private Object duration;
    @Expose
    @SerializedName("author_id")
    private long authorId;
    @Expose
    @SerializedName("full_name")
    private String fullName;
    /**
     * Flags such as is_active are held as long, not boolean. A key missing from the JSON leaves 0,
     * which cannot be told apart from an explicit 0.
     */
    @Expose
    @SerializedName("is_active")
    private long isActive;
    @Expose
    @SerializedName("user_name")
    private String userName;
    @Expose
    @SerializedName("asset_guid")
    private String assetGuid;
    @Expose
    @SerializedName("created_by")
    private long createdBy;
    @Expose
    @SerializedName("image_path")
    private String imagePath;
    @Expose
    @SerializedName("is_deleted")
    private long isDeleted;
    @Expose
    @SerializedName("is_trashed")
    private long isTrashed;
    @Expose
    @SerializedName("short_desc")
    private String shortDesc;
    @Expose
    @SerializedName("updated_by")
    private long updatedBy;
    @Expose
    @SerializedName("asset_title")
    private String assetTitle;
    @Expose
    @SerializedName("short_title")
    private String shortTitle;
    @Expose
    @SerializedName("show_in_app")
    private long showInApp;
    /**
     * Unlike show_in_app, this flag and show_in_mobile and show_copyright are Object. A JSON 1
     * therefore arrives as Double 1.0, and equals against an Integer or Long 1 returns false.
     */
    @Expose
    @SerializedName("show_in_web")
    private Object showInWeb;
    @Expose
    @SerializedName("title_alias")
    private String titleAlias;
    @Expose
    @SerializedName("asset_list_id")
    private long assetListId;
    @Expose
    @SerializedName("asset_type_id")
    private long assetTypeId;
    /**
     * Dates stay as raw strings; nothing here parses or checks their format, so any conversion
     * happens wherever the value is read.
     */
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("display_name")
    private String displayName;
    @Expose
    @SerializedName("is_published")
    private long isPublished;
    /**
     * Also Object: an order number sent as 2 comes back as Double 2.0, so read it through Number
     * and intValue() rather than casting to Integer.
     */
    @Expose
    @SerializedName("order_number")
    private Object orderNumber;
    /**
     * The only int field, while the ids around it are long; a count outside the int range cannot
     * be read into it.
     */
    @Expose
    @SerializedName("total_assets")
    private int totalAssets;
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;
    @Expose
    @SerializedName("published_date")
    private String publishedDate;
    @Expose
    @SerializedName("show_copyright")
    private Object showCopyright;
    @Expose
    @SerializedName("show_in_mobile")
    private Object showInMobile;
    @Expose
    @SerializedName("image_file_name")
    private String imageFileName;
    @Expose
    @SerializedName("pri_ent_disp_name")
    private String priEntDispName;
    @Expose
    @SerializedName("sec_ent_disp_name")
    private String secEntDispName;
    @Expose
    @SerializedName("primary_entity_name")
    private String primaryEntityName;
    @Expose
    @SerializedName("secondary_entity_name")
    private String secondaryEntityName;
    /**
     * Ids and version numbers default to 0 when their key is absent, so 0 is the only sign that no
     * value arrived.
     */
    @Expose
    @SerializedName("published_version_number")
    private long publishedVersionNumber;
    @Expose
    @SerializedName("primary_entity_role_map_id")
    private long primaryEntityRoleMapId;
    @Expose
    @SerializedName("secondary_entity_role_map_id")
    private long secondaryEntityRoleMapId;


    /**
     * None of the accessors below adds logic. Setters accept any value, including null for String
     * and Object fields, and getters return whatever was last stored or decoded.
     */
    public long getRno() {
        return rno;
    }

    public void setRno(long rno) {
        this.rno = rno;
    }

    /**
     * Returns the stored reference itself, so changing a returned List or Map also changes this
     * Item.
     */
    public Object getTags() {
        return tags;
    }

    /**
     * A value that is not Serializable stored here makes Java serialization of the whole Item
     * throw NotSerializableException.
     */
    public void setTags(Object tags) {
        this.tags = tags;
    }

    public long getAssetId() {
        return assetId;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    /**
     * Same rules as tags: the runtime type depends on the JSON, and a numeric duration comes back
     * as a Double.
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

    /**
     * Returns the raw long; callers decide which values count as active, since nothing here limits
     * it to 0 or 1.
     */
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

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public long getShowInApp() {
        return showInApp;
    }

    public void setShowInApp(long showInApp) {
        this.showInApp = showInApp;
    }

    /**
     * Returns Object, so a truthiness check must handle Boolean, Double and String forms alike.
     */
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

    /**
     * Returns 0 both when the JSON sent 0 and when total_assets was missing.
     */
    public int getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(int totalAssets) {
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

    /**
     * Same Object handling as getShowInWeb applies here.
     */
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

    public String getPriEntDispName() {
        return priEntDispName;
    }

    public void setPriEntDispName(String priEntDispName) {
        this.priEntDispName = priEntDispName;
    }

    public String getSecEntDispName() {
        return secEntDispName;
    }

    public void setSecEntDispName(String secEntDispName) {
        this.secEntDispName = secEntDispName;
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

    /**
     * As with the other long fields, 0 may mean the key was absent rather than a real version 0.
     */
    public long getPublishedVersionNumber() {
        return publishedVersionNumber;
    }

    public void setPublishedVersionNumber(long publishedVersionNumber) {
        this.publishedVersionNumber = publishedVersionNumber;
    }

    public long getPrimaryEntityRoleMapId() {
        return primaryEntityRoleMapId;
    }

    public void setPrimaryEntityRoleMapId(long primaryEntityRoleMapId) {
        this.primaryEntityRoleMapId = primaryEntityRoleMapId;
    }

    /**
     * The last accessor pair; as with the primary role map id, 0 means no value was decoded.
     */
    public long getSecondaryEntityRoleMapId() {
        return secondaryEntityRoleMapId;
    }

    public void setSecondaryEntityRoleMapId(long secondaryEntityRoleMapId) {
        this.secondaryEntityRoleMapId = secondaryEntityRoleMapId;
    }
}
