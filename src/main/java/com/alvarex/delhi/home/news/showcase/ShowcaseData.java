/*
 * Holds the showcase response as Gson maps it from JSON. SerializedName ties each field to its
 * JSON key, since keys such as "ApplicationDomain" differ in case from the field names. Expose
 * keeps a field when Gson is built to require that annotation. Only content and status have
 * concrete types; the rest are Object, so Gson fills them with its generic maps, lists, strings,
 * doubles or booleans. Keys missing from the JSON leave their fields null.
 */
package com.alvarex.delhi.home.news.showcase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShowcaseData {

    @SerializedName("ApplicationDomain")
    @Expose
    private Object applicationDomain;
    @SerializedName("content")
    @Expose
    private Content content;
    @SerializedName("ImagesData")
    @Expose
    private Object imagesData;
    @SerializedName("Authodata")
    @Expose
    private Object authodata;
    @SerializedName("NextPrev")
    @Expose
    private Object nextPrev;
    @SerializedName("EntityData")
    @Expose
    private Object entityData;
    @SerializedName("RelatedArticle")
    @Expose
    private Object relatedArticle;
    @SerializedName("status")
    @Expose
    private Long status;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("meta")
    @Expose
    private Object meta;

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Object getApplicationDomain() {
        return applicationDomain;
    }

    public void setApplicationDomain(Object applicationDomain) {
        this.applicationDomain = applicationDomain;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public Object getImagesData() {
        return imagesData;
    }

    public void setImagesData(Object imagesData) {
        this.imagesData = imagesData;
    }

    public Object getAuthodata() {
        return authodata;
    }

    public void setAuthodata(Object authodata) {
        this.authodata = authodata;
    }

    public Object getNextPrev() {
        return nextPrev;
    }

    public void setNextPrev(Object nextPrev) {
        this.nextPrev = nextPrev;
    }

    public Object getEntityData() {
        return entityData;
    }

    public void setEntityData(Object entityData) {
        this.entityData = entityData;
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
