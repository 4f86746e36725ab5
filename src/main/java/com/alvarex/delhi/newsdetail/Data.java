/*
 * Holds one article record as Gson reads it from JSON. Each @SerializedName gives the JSON key
 * that fills a field, and the getters and setters only read and write those fields, with no
 * conversion or checks. A String field takes a JSON string, and Gson also turns a JSON number or
 * boolean there into text, so "article_id": 42 is read as "42". An Object field takes whatever
 * JSON arrives: a map for an object, a list for an array, a String, a Double, a Boolean, or null.
 */
package com.alvarex.delhi.newsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class has only the implicit no-argument constructor, which Gson calls before it sets fields
 * by reflection, so any key the JSON omits leaves its field at the Java default of null.
 */
public class Data {

    @SerializedName("article_id")
    @Expose
    private String articleId;
    @SerializedName("content_source_id")
    @Expose
    private String contentSourceId;
    @SerializedName("guid")
    @Expose
    private String guid;
    @SerializedName("asset_type")
    @Expose
    private String assetType;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Declared as Object, so a JSON string arrives as String, a number as Double (7 becomes 7.0),
     * an object as a map and an array as a list; callers must check the runtime type before
     * casting.
     */
    @SerializedName("title_alias")
    @Expose
    private Object titleAlias;
    @SerializedName("short_title")
    @Expose
    private String shortTitle;
    /**
     * Same untyped handling as titleAlias: an array in the JSON comes back as a list and a single
     * string as a String, so the getter's result can change type from one response to the next.
     */
    @SerializedName("highlights")
    @Expose
    private Object highlights;
    @SerializedName("short_url")
    @Expose
    private Object shortUrl;
    @SerializedName("browser_title")
    @Expose
    private String browserTitle;
    @SerializedName("intro_text")
    @Expose
    private String introText;
    /**
     * Kept as raw text; nothing in this class turns it into a boolean, so a caller must compare it
     * as a string, and a JSON true is stored as "true".
     */
    @SerializedName("is_publish")
    @Expose
    private String isPublish;
    @SerializedName("full_text")
    @Expose
    private String fullText;
    @SerializedName("place")
    @Expose
    private Object place;
    @SerializedName("country")
    @Expose
    private Object country;
    @SerializedName("image_thumb")
    @Expose
    private Object imageThumb;
    @SerializedName("mobile_desc_text")
    @Expose
    private Object mobileDescText;
    /**
     * created_date is typed Object while modified_date and published_date are String, so only the
     * latter two can be passed straight to string-based date handling; a numeric created_date
     * would arrive as a Double.
     */
    @SerializedName("created_date")
    @Expose
    private Object createdDate;
    @SerializedName("modified_date")
    @Expose
    private String modifiedDate;
    /**
     * Stored exactly as received; this class does no date parsing or formatting, and a missing key
     * gives null.
     */
    @SerializedName("published_date")
    @Expose
    private String publishedDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("slug_title")
    @Expose
    private Object slugTitle;
    /**
     * slug_url is a String while slug_title is an Object, so of these two only the URL comes back
     * as text without a cast.
     */
    @SerializedName("slug_url")
    @Expose
    private String slugUrl;
    @SerializedName("author_url")
    @Expose
    private Object authorUrl;
    @SerializedName("author_text")
    @Expose
    private Object authorText;
    @SerializedName("created_by")
    @Expose
    private String createdBy;
    @SerializedName("edited_by")
    @Expose
    private String editedBy;
    /**
     * A numeric version comes back as a Double, so 3 reads as 3.0; an int needs an explicit
     * conversion by the caller.
     */
    @SerializedName("version_number")
    @Expose
    private Object versionNumber;
    /**
     * Like is_publish, a flag kept as the string received, with no normalisation of case or value.
     */
    @SerializedName("is_trashed")
    @Expose
    private String isTrashed;
    @SerializedName("show_copyright")
    @Expose
    private Object showCopyright;
    @SerializedName("show_in_web")
    @Expose
    private Object showInWeb;
    @SerializedName("show_in_mobile")
    @Expose
    private Object showInMobile;
    @SerializedName("content_source_link")
    @Expose
    private Object contentSourceLink;
    @SerializedName("order_number")
    @Expose
    private Object orderNumber;
    /**
     * image_file_name and image_path are read as separate strings; no method here joins them into
     * a full location.
     */
    @SerializedName("image_file_name")
    @Expose
    private String imageFileName;
    @SerializedName("image_path")
    @Expose
    private String imagePath;

    /**
     * Java lets these accessors come before the imageId field they use, and Gson finds fields by
     * reflection, so the order of members has no effect on parsing.
     */
    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * Filled from "image_id" like the other keyed fields; a numeric id in the JSON is stored as
     * its text.
     */
    @SerializedName("image_id")
    @Expose
    private String imageId;
    @SerializedName("checked_out_by")
    @Expose
    private Object checkedOutBy;
    @SerializedName("checked_out_by_name")
    @Expose
    private Object checkedOutByName;
    @SerializedName("content_provider_name")
    @Expose
    private Object contentProviderName;
    @SerializedName("created_by_name")
    @Expose
    private Object createdByName;
    /**
     * The JSON key has no underscore, unlike most keys here, so a payload sending "image_data"
     * would leave this field null.
     */
    @SerializedName("imagedata")
    @Expose
    private Object imagedata;
    @SerializedName("focus_by_keywords")
    @Expose
    private Object focusByKeywords;
    @SerializedName("parent_article_id")
    @Expose
    private Object parentArticleId;
    @SerializedName("parent_article_title")
    @Expose
    private Object parentArticleTitle;
    @SerializedName("edited_by_name")
    @Expose
    private Object editedByName;
    @SerializedName("is_live_blog")
    @Expose
    private Object isLiveBlog;
    @SerializedName("topic")
    @Expose
    private Object topic;
    @Expose
    private List<Object> assetMeta = null;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getContentSourceId() {
        return contentSourceId;
    }

    public void setContentSourceId(String contentSourceId) {
        this.contentSourceId = contentSourceId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTitleAlias() {
        return titleAlias;
    }

    public void setTitleAlias(Object titleAlias) {
        this.titleAlias = titleAlias;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public Object getHighlights() {
        return highlights;
    }

    public void setHighlights(Object highlights) {
        this.highlights = highlights;
    }

    public Object getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(Object shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getBrowserTitle() {
        return browserTitle;
    }

    public void setBrowserTitle(String browserTitle) {
        this.browserTitle = browserTitle;
    }

    public String getIntroText() {
        return introText;
    }

    public void setIntroText(String introText) {
        this.introText = introText;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public String getFullText() {
        return fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public Object getPlace() {
        return place;
    }

    public void setPlace(Object place) {
        this.place = place;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public Object getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(Object imageThumb) {
        this.imageThumb = imageThumb;
    }

    public Object getMobileDescText() {
        return mobileDescText;
    }

    public void setMobileDescText(Object mobileDescText) {
        this.mobileDescText = mobileDescText;
    }

    public Object getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    /**
     * Returns null when the response had no published_date key, so a caller formatting it must
     * check first.
     */
    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getSlugTitle() {
        return slugTitle;
    }

    public void setSlugTitle(Object slugTitle) {
        this.slugTitle = slugTitle;
    }

    public String getSlugUrl() {
        return slugUrl;
    }

    public void setSlugUrl(String slugUrl) {
        this.slugUrl = slugUrl;
    }

    public Object getAuthorUrl() {
        return authorUrl;
    }

    public void setAuthorUrl(Object authorUrl) {
        this.authorUrl = authorUrl;
    }

    public Object getAuthorText() {
        return authorText;
    }

    public void setAuthorText(Object authorText) {
        this.authorText = authorText;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getEditedBy() {
        return editedBy;
    }

    public void setEditedBy(String editedBy) {
        this.editedBy = editedBy;
    }

    public Object getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(Object versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getIsTrashed() {
        return isTrashed;
    }

    public void setIsTrashed(String isTrashed) {
        this.isTrashed = isTrashed;
    }

    /**
     * Returns the stored list itself, not a copy, so elements a caller adds or removes are seen by
     * this object.
     */
    public List<Object> getAssetMeta() {
        return assetMeta;
    }

    /**
     * Stores the given reference as is; later changes to that list by the caller show through
     * getAssetMeta.
     */
    public void setAssetMeta(List<Object> assetMeta) {
        this.assetMeta = assetMeta;
    }

    public Object getShowCopyright() {
        return showCopyright;
    }

    public void setShowCopyright(Object showCopyright) {
        this.showCopyright = showCopyright;
    }

    public Object getShowInWeb() {
        return showInWeb;
    }

    public void setShowInWeb(Object showInWeb) {
        this.showInWeb = showInWeb;
    }

    public Object getShowInMobile() {
        return showInMobile;
    }

    public void setShowInMobile(Object showInMobile) {
        this.showInMobile = showInMobile;
    }

    public Object getContentSourceLink() {
        return contentSourceLink;
    }

    public void setContentSourceLink(Object contentSourceLink) {
        this.contentSourceLink = contentSourceLink;
    }

    public Object getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Object orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    /**
     * Returns the path exactly as parsed; any rewriting of its segments is left to the caller.
     */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Object getCheckedOutBy() {
        return checkedOutBy;
    }

    public void setCheckedOutBy(Object checkedOutBy) {
        this.checkedOutBy = checkedOutBy;
    }

    public Object getCheckedOutByName() {
        return checkedOutByName;
    }

    public void setCheckedOutByName(Object checkedOutByName) {
        this.checkedOutByName = checkedOutByName;
    }

    public Object getContentProviderName() {
        return contentProviderName;
    }

    public void setContentProviderName(Object contentProviderName) {
        this.contentProviderName = contentProviderName;
    }

    public Object getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(Object createdByName) {
        this.createdByName = createdByName;
    }

    public Object getImagedata() {
        return imagedata;
    }

    public void setImagedata(Object imagedata) {
        this.imagedata = imagedata;
    }

    public Object getFocusByKeywords() {
        return focusByKeywords;
    }

    public void setFocusByKeywords(Object focusByKeywords) {
        this.focusByKeywords = focusByKeywords;
    }

    public Object getParentArticleId() {
        return parentArticleId;
    }

    public void setParentArticleId(Object parentArticleId) {
        this.parentArticleId = parentArticleId;
    }

    public Object getParentArticleTitle() {
        return parentArticleTitle;
    }

    public void setParentArticleTitle(Object parentArticleTitle) {
        this.parentArticleTitle = parentArticleTitle;
    }

    public Object getEditedByName() {
        return editedByName;
    }

    public void setEditedByName(Object editedByName) {
        this.editedByName = editedByName;
    }

    public Object getIsLiveBlog() {
        return isLiveBlog;
    }

    public void setIsLiveBlog(Object isLiveBlog) {
        this.isLiveBlog = isLiveBlog;
    }

    public Object getTopic() {
        return topic;
    }

    public void setTopic(Object topic) {
        this.topic = topic;
    }
}
