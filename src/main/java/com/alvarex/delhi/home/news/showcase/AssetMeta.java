/*
 * Gson-mapped metadata for one asset, reached through AssetMap.getAssetMeta. It carries display
 * text (title, alias, description), a url, and two independent image name and path pairs, one read
 * from mob_ prefixed keys. Several fields are typed Object, so Gson accepts any JSON value for
 * them and callers must check the runtime type. Each accessor only reads or writes its field.
 * Nothing here validates values, combines them, or chooses between the two image pairs.
 */
package com.alvarex.delhi.home.news.showcase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetMeta {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("title_alias")
    @Expose
    private String titleAlias;
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * Object-typed: a JSON string arrives as String, a number as Double, an object as a map, and
     * an absent key leaves null.
     */
    @SerializedName("content_type")
    @Expose
    private Object contentType;
    @SerializedName("image_id")
    @Expose
    private Object imageId;
    /**
     * Name and path are kept apart; joining them into one image reference is left to callers.
     */
    @SerializedName("image_name")
    @Expose
    private String imageName;
    @SerializedName("image_path")
    @Expose
    private String imagePath;
    @SerializedName("responsive")
    @Expose
    private String responsive;
    /**
     * Read from separate keys with no link to image_name or image_path; either pair may be missing
     * while the other is set.
     */
    @SerializedName("mob_image_name")
    @Expose
    private String mobImageName;
    @SerializedName("mob_image_path")
    @Expose
    private String mobImagePath;
    /**
     * Object-typed like contentType, so its shape depends on the JSON sent.
     */
    @SerializedName("video_embed")
    @Expose
    private Object videoEmbed;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("score_wicket")
    @Expose
    private Object scoreWicket;
    /**
     * Object here, although AssetMap and Author read asset_id as a String. A numeric JSON value
     * lands as a Double, so convert it before comparing it with those ids.
     */
    @SerializedName("asset_id")
    @Expose
    private Object assetId;
    /**
     * Object-typed; Author reads the same key with the same type.
     */
    @SerializedName("content_source_id")
    @Expose
    private Object contentSourceId;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    public String getTitleAlias() {
        return titleAlias;
    }

    public void setTitleAlias(String titleAlias) {
        this.titleAlias = titleAlias;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public Object getContentType() {
        return contentType;
    }

    public void setContentType(Object contentType) {
        this.contentType = contentType;
    }


    public Object getImageId() {
        return imageId;
    }

    public void setImageId(Object imageId) {
        this.imageId = imageId;
    }


    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }


    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }


    public String getResponsive() {
        return responsive;
    }

    public void setResponsive(String responsive) {
        this.responsive = responsive;
    }


    public String getMobImageName() {
        return mobImageName;
    }

    public void setMobImageName(String mobImageName) {
        this.mobImageName = mobImageName;
    }


    public String getMobImagePath() {
        return mobImagePath;
    }

    public void setMobImagePath(String mobImagePath) {
        this.mobImagePath = mobImagePath;
    }


    public Object getVideoEmbed() {
        return videoEmbed;
    }

    public void setVideoEmbed(Object videoEmbed) {
        this.videoEmbed = videoEmbed;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public Object getScoreWicket() {
        return scoreWicket;
    }

    public void setScoreWicket(Object scoreWicket) {
        this.scoreWicket = scoreWicket;
    }


    public Object getAssetId() {
        return assetId;
    }

    public void setAssetId(Object assetId) {
        this.assetId = assetId;
    }


    public Object getContentSourceId() {
        return contentSourceId;
    }

    public void setContentSourceId(Object contentSourceId) {
        this.contentSourceId = contentSourceId;
    }

}
