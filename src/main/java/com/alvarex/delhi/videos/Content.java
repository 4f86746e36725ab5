/*
 * Gson model reached through VideoDetailData.getContent(): each field is filled from the JSON key
 * named in its @SerializedName, and the nested Data object carries the fields that
 * DeepLinkVideoDetailActivity reads to open a player (video URL, slug URL, title, video id).
 * Fields typed Object take whatever shape the JSON has, so Gson fills them with its own maps,
 * lists, strings, Double numbers, booleans or null. The getters and setters add no checks or
 * copying, so callers see exactly what Gson stored.
 */
package com.alvarex.delhi.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Content {

    /**
     * JSON keys are matched case-sensitively, so mixed-case keys such as "User", "PreviewURL" and
     * "Video_status" must keep their exact spelling to be filled.
     */
    @SerializedName("User")
    @Expose
    private Object user;
    /**
     * The only nested typed object in this class; openVideoActivity dereferences it without a null
     * check, so a response that reaches that path needs a "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("video")
    @Expose
    private Object video;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("entities")
    @Expose
    private Object entities;
    @SerializedName("assetLock")
    @Expose
    private Object assetLock;
    @SerializedName("exception")
    @Expose
    private Object exception;
    @SerializedName("userLogin")
    @Expose
    private String userLogin;
    @SerializedName("PreviewURL")
    @Expose
    private Object previewURL;
    @SerializedName("entityData")
    @Expose
    private Object entityData;
    @SerializedName("hdnSession")
    @Expose
    private String hdnSession;
    /**
     * A primitive, so an absent or null key leaves it false rather than null.
     */
    @SerializedName("isRedirect")
    @Expose
    private boolean isRedirect;
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("page_title")
    @Expose
    private String pageTitle;
    @SerializedName("redirectTo")
    @Expose
    private Object redirectTo;
    @SerializedName("imageobject")
    @Expose
    private Object imageobject;
    /**
     * The = null initializer is the default Gson leaves in place when the key is absent, so
     * without videoSource or Video_status in the JSON these lists stay null and callers must check
     * before iterating.
     */
    @SerializedName("videoSource")
    @Expose
    private List<VideoSource> videoSource = null;
    @SerializedName("Video_status")
    @Expose
    private List<String> videoStatus = null;
    @SerializedName("categoryHidden")
    @Expose
    private Object categoryHidden;
    @SerializedName("displayMessage")
    @Expose
    private Object displayMessage;
    @SerializedName("entityDataList")
    @Expose
    private Object entityDataList;
    @SerializedName("strImageobject")
    @Expose
    private String strImageobject;

    /**
     * Uses the same key as Data.publishedDate but one level higher; the two are separate values,
     * and either may be absent.
     */
    @SerializedName("published_date")
    @Expose
    private String publishedDate;
    @SerializedName("strEntityHidden")
    @Expose
    private String strEntityHidden;
    @SerializedName("strCategoryHidden")
    @Expose
    private String strCategoryHidden;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getUser() {
        return user;
    }

    public void setUser(Object user) {
        this.user = user;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Object getVideo() {
        return video;
    }

    public void setVideo(Object video) {
        this.video = video;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getEntities() {
        return entities;
    }

    public void setEntities(Object entities) {
        this.entities = entities;
    }

    public Object getAssetLock() {
        return assetLock;
    }

    public void setAssetLock(Object assetLock) {
        this.assetLock = assetLock;
    }

    public Object getException() {
        return exception;
    }

    public void setException(Object exception) {
        this.exception = exception;
    }

    public String getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public Object getPreviewURL() {
        return previewURL;
    }

    public void setPreviewURL(Object previewURL) {
        this.previewURL = previewURL;
    }

    public Object getEntityData() {
        return entityData;
    }

    public void setEntityData(Object entityData) {
        this.entityData = entityData;
    }

    public String getHdnSession() {
        return hdnSession;
    }

    public void setHdnSession(String hdnSession) {
        this.hdnSession = hdnSession;
    }

    /**
     * The doubled "Is" comes from prefixing the field name isRedirect; Gson reads fields, not
     * accessors, so renaming this method would not change parsing.
     */
    public boolean isIsRedirect() {
        return isRedirect;
    }

    public void setIsRedirect(boolean isRedirect) {
        this.isRedirect = isRedirect;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public Object getRedirectTo() {
        return redirectTo;
    }

    public void setRedirectTo(Object redirectTo) {
        this.redirectTo = redirectTo;
    }

    public Object getImageobject() {
        return imageobject;
    }

    public void setImageobject(Object imageobject) {
        this.imageobject = imageobject;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public List<VideoSource> getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(List<VideoSource> videoSource) {
        this.videoSource = videoSource;
    }

    public List<String> getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(List<String> videoStatus) {
        this.videoStatus = videoStatus;
    }

    public Object getCategoryHidden() {
        return categoryHidden;
    }

    public void setCategoryHidden(Object categoryHidden) {
        this.categoryHidden = categoryHidden;
    }

    public Object getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(Object displayMessage) {
        this.displayMessage = displayMessage;
    }

    public Object getEntityDataList() {
        return entityDataList;
    }

    public void setEntityDataList(Object entityDataList) {
        this.entityDataList = entityDataList;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getStrImageobject() {
        return strImageobject;
    }

    public void setStrImageobject(String strImageobject) {
        this.strImageobject = strImageobject;
    }

    public String getStrEntityHidden() {
        return strEntityHidden;
    }

    public void setStrEntityHidden(String strEntityHidden) {
        this.strEntityHidden = strEntityHidden;
    }

    public String getStrCategoryHidden() {
        return strCategoryHidden;
    }

    public void setStrCategoryHidden(String strCategoryHidden) {
        this.strCategoryHidden = strCategoryHidden;
    }
}
