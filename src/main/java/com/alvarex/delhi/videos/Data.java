/*
 * Gson model for the nested video record inside Content, keyed by the snake_case names in each
 * @SerializedName. DeepLinkVideoDetailActivity reads videoUrl, slugUrl, title and videoId from it
 * to build the launch bundle for a player screen; the other fields are held exactly as parsed.
 * Many flag-like values arrive as strings (isTrashed, isPublish, showInApp, showInWeb,
 * showInMobile, triggerNotification), while isTriggered and contentSourceId are primitives that
 * default to false and 0. The entitydata list links this model to Entitydatum from the content
 * package.
 */
package com.alvarex.delhi.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alvarex.delhi.content.Entitydatum;

import java.util.List;

/**
 * Has only the implicit no-arg constructor, which Gson calls, so the field initializers below run
 * before any key is read.
 */
public class Data {

    /**
     * Object-typed fields such as this one keep the raw JSON shape: a JSON object becomes a map,
     * an array a list and any number a Double, so a cast must match what the response actually
     * sends.
     */
    @SerializedName("strfocus_by")
    @Expose
    private Object strfocusBy;
    @SerializedName("image_id")
    @Expose
    private String imageId;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("show_copyright")
    @Expose
    private Object showCopyright;
    @SerializedName("azure_id")
    @Expose
    private Object azureId;
    @SerializedName("hls_url")
    @Expose
    private Object hlsUrl;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Forwarded by openVideoActivity as the title_header extra.
     */
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Forwarded as the video_id extra; it is a String, so no numeric conversion happens on the
     * way.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("order_number")
    @Expose
    private Object orderNumber;
    @SerializedName("slug_url")
    @Expose
    private String slugUrl;
    @SerializedName("guid")
    @Expose
    private String guid;
    /**
     * A primitive int: a missing or null key leaves 0, and a value Gson cannot read as an integer,
     * such as a fractional or non-numeric string, fails the whole parse with JsonSyntaxException.
     */
    @SerializedName("content_source_id")
    @Expose
    private int contentSourceId;
    @SerializedName("partner_id")
    @Expose
    private Object partnerId;
    @SerializedName("video_meta")
    @Expose
    private Object videoMeta;
    @SerializedName("video_views")
    @Expose
    private Object videoViews;
    @SerializedName("uploaded_by")
    @Expose
    private String uploadedBy;
    @SerializedName("version_number")
    @Expose
    private Object versionNumber;
    /**
     * createdDate is Object while modifiedDate and publishedDate are String, so code that handles
     * all three dates must check the runtime type of createdDate first.
     */
    @SerializedName("created_date")
    @Expose
    private Object createdDate;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    @SerializedName("short_title")
    @Expose
    private Object shortTitle;
    @SerializedName("asset_type")
    @Expose
    private String assetType;
    @SerializedName("created_by_name")
    @Expose
    private String createdByName;
    /**
     * Flag-like values kept as String: nothing here maps them to booleans, so any test has to
     * match the response's exact text.
     */
    @SerializedName("is_trashed")
    @Expose
    private String isTrashed;
    @SerializedName("show_in_mobile")
    @Expose
    private String showInMobile;
    @SerializedName("published_date")
    @Expose
    private String publishedDate;
    /**
     * The only boolean field in Data; an absent or null key leaves false, and nothing here ties it
     * to triggerNotification.
     */
    @SerializedName("is_triggered")
    @Expose
    private boolean isTriggered;
    @SerializedName("duration")
    @Expose
    private Object duration;
    @SerializedName("full_text")
    @Expose
    private Object fullText;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    /**
     * Read by openVideoActivity and passed on as the video_url extra to whichever player screen is
     * chosen.
     */
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("image_path")
    @Expose
    private String imagePath;
    @SerializedName("is_publish")
    @Expose
    private String isPublish;
    @SerializedName("show_in_web")
    @Expose
    private String showInWeb;
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    @SerializedName("show_in_app")
    @Expose
    private String showInApp;
    @SerializedName("focus_by_keywords")
    @Expose
    private Object focusByKeywords;
    @SerializedName("browser_title")
    @Expose
    private String browserTitle;
    @SerializedName("content_source_link")
    @Expose
    private Object contentSourceLink;
    /**
     * Despite the shared name, openVideoActivity fills its title_alias extra from slugUrl, not
     * from this field.
     */
    @SerializedName("title_alias")
    @Expose
    private String titleAlias;
    @SerializedName("image_file_name")
    @Expose
    private String imageFileName;
    @SerializedName("checked_out_by_name")
    @Expose
    private Object checkedOutByName;
    @SerializedName("total_assets")
    @Expose
    private Object totalAssets;
    @SerializedName("notification")
    @Expose
    private Object notification;
    @SerializedName("videosourceid")
    @Expose
    private String videosourceid;
    /**
     * Elements are decoded as Entitydatum; the list stays null, not empty, when the response has
     * no entitydata key.
     */
    @SerializedName("entitydata")
    @Expose
    private List<Entitydatum> entitydata = null;
    /**
     * Items are decoded as strings: number or boolean items are read as their text, while a nested
     * object or array fails the parse.
     */
    @SerializedName("video_updated_by")
    @Expose
    private List<String> videoUpdatedBy = null;
    @SerializedName("checked_out_by")
    @Expose
    private Object checkedOutBy;
    @SerializedName("video_uploaded_by")
    @Expose
    private List<String> videoUploadedBy = null;
    @SerializedName("trigger_notification")
    @Expose
    private String triggerNotification;

    /**
     * The accessors below follow no fixed order relative to the fields and add no logic; each
     * returns or replaces the stored reference as is.
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(Object hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public Object getAzureId() {
        return azureId;
    }

    public void setAzureId(Object azureId) {
        this.azureId = azureId;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getSlugUrl() {
        return slugUrl;
    }

    public void setSlugUrl(String slugUrl) {
        this.slugUrl = slugUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public Object getFullText() {
        return fullText;
    }

    public void setFullText(Object fullText) {
        this.fullText = fullText;
    }

    /**
     * Nothing checks the URL here: whatever string the response held, including null, goes
     * straight into the player bundle.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns the live list Gson built, or null; changing it changes this object's state.
     */
    public List<Entitydatum> getEntitydata() {
        return entitydata;
    }

    public void setEntitydata(List<Entitydatum> entitydata) {
        this.entitydata = entitydata;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public String getIsTrashed() {
        return isTrashed;
    }

    public void setIsTrashed(String isTrashed) {
        this.isTrashed = isTrashed;
    }

    public Object getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Object partnerId) {
        this.partnerId = partnerId;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getVideoMeta() {
        return videoMeta;
    }

    public void setVideoMeta(Object videoMeta) {
        this.videoMeta = videoMeta;
    }

    public Object getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(Object shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getShowInApp() {
        return showInApp;
    }

    public void setShowInApp(String showInApp) {
        this.showInApp = showInApp;
    }

    public String getShowInWeb() {
        return showInWeb;
    }

    public void setShowInWeb(String showInWeb) {
        this.showInWeb = showInWeb;
    }

    public Object getStrfocusBy() {
        return strfocusBy;
    }

    public void setStrfocusBy(Object strfocusBy) {
        this.strfocusBy = strfocusBy;
    }

    public String getTitleAlias() {
        return titleAlias;
    }

    public void setTitleAlias(String titleAlias) {
        this.titleAlias = titleAlias;
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public void setUploadedBy(String uploadedBy) {
        this.uploadedBy = uploadedBy;
    }

    public Object getVideoViews() {
        return videoViews;
    }

    public void setVideoViews(Object videoViews) {
        this.videoViews = videoViews;
    }

    public Object getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Named by prefixing the field name isTriggered; parsing goes through the field, so the
     * accessor name has no effect on which JSON key is read.
     */
    public boolean isIsTriggered() {
        return isTriggered;
    }

    public void setIsTriggered(boolean isTriggered) {
        this.isTriggered = isTriggered;
    }

    public Object getNotification() {
        return notification;
    }

    public void setNotification(Object notification) {
        this.notification = notification;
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

    public String getBrowserTitle() {
        return browserTitle;
    }

    public void setBrowserTitle(String browserTitle) {
        this.browserTitle = browserTitle;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getVideosourceid() {
        return videosourceid;
    }

    public void setVideosourceid(String videosourceid) {
        this.videosourceid = videosourceid;
    }

    public Object getCheckedOutBy() {
        return checkedOutBy;
    }

    public void setCheckedOutBy(Object checkedOutBy) {
        this.checkedOutBy = checkedOutBy;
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

    public String getShowInMobile() {
        return showInMobile;
    }

    public void setShowInMobile(String showInMobile) {
        this.showInMobile = showInMobile;
    }

    public Object getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(Object versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public List<String> getVideoUpdatedBy() {
        return videoUpdatedBy;
    }

    public void setVideoUpdatedBy(List<String> videoUpdatedBy) {
        this.videoUpdatedBy = videoUpdatedBy;
    }

    /**
     * Returns 0 both for a real zero and for an absent or null key, so callers cannot tell those
     * cases apart here.
     */
    public int getContentSourceId() {
        return contentSourceId;
    }

    public void setContentSourceId(int contentSourceId) {
        this.contentSourceId = contentSourceId;
    }

    public Object getFocusByKeywords() {
        return focusByKeywords;
    }

    public void setFocusByKeywords(Object focusByKeywords) {
        this.focusByKeywords = focusByKeywords;
    }

    public List<String> getVideoUploadedBy() {
        return videoUploadedBy;
    }

    public void setVideoUploadedBy(List<String> videoUploadedBy) {
        this.videoUploadedBy = videoUploadedBy;
    }

    public Object getCheckedOutByName() {
        return checkedOutByName;
    }

    public void setCheckedOutByName(Object checkedOutByName) {
        this.checkedOutByName = checkedOutByName;
    }

    public Object getContentSourceLink() {
        return contentSourceLink;
    }

    public void setContentSourceLink(Object contentSourceLink) {
        this.contentSourceLink = contentSourceLink;
    }

    public String getTriggerNotification() {
        return triggerNotification;
    }

    public void setTriggerNotification(String triggerNotification) {
        this.triggerNotification = triggerNotification;
    }

}
