/*
 * Holds one photo-detail response as Gson maps it: each field is filled from the JSON key named in
 * its @SerializedName, and @Expose keeps the field when Gson is set to use only exposed fields.
 * Only content, imagesData and status have typed shapes. The other fields stay as plain Object, so
 * whatever Gson builds for those keys passes through unchanged. PhotoGalleryActivity reads
 * imagesData for the list and content for the title.
 */
package com.alvarex.delhi.photogallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.alvarex.delhi.videos.Content;

public class PhotoDetailData {
    /**
     * Gson matches these keys case-sensitively, so the capitalised names must match the response
     * exactly.
     */
    @SerializedName("ApplicationDomain")
    @Expose
    private Object applicationDomain;
    @SerializedName("content")
    @Expose
    private Content content;
    @SerializedName("ImagesData")
    @Expose
    private ImagesData imagesData;
    @SerializedName("NextPrev")
    @Expose
    private Object nextPrev;
    @SerializedName("RelatedArticle")
    @Expose
    private Object relatedArticle;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("meta")
    @Expose
    private Object meta;
    /**
     * A primitive long, so a response without "status" leaves it 0 rather than null.
     */
    @SerializedName("status")
    @Expose
    private long status;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public Object getApplicationDomain() {
        return applicationDomain;
    }

    public void setApplicationDomain(Object applicationDomain) {
        this.applicationDomain = applicationDomain;
    }

    public ImagesData getImagesData() {
        return imagesData;
    }

    public void setImagesData(ImagesData imagesData) {
        this.imagesData = imagesData;
    }

    public Object getNextPrev() {
        return nextPrev;
    }

    public void setNextPrev(Object nextPrev) {
        this.nextPrev = nextPrev;
    }

    public Object getRelatedArticle() {
        return relatedArticle;
    }

    public void setRelatedArticle(Object relatedArticle) {
        this.relatedArticle = relatedArticle;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getMeta() {
        return meta;
    }

    public void setMeta(Object meta) {
        this.meta = meta;
    }
}
