package com.alvarex.delhi.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level response of a content listing (news or videos). The listed assets sit under
 * "content"."items".
 */
public class ContentListingData {

    @SerializedName("content")
    @Expose
    private Content content;

    public Content getContent() {
        return content;
    }

}
