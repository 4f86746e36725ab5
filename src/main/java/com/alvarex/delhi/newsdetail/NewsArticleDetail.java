/*
 * Top-level Gson model for an article-detail response: the "content" key fills content, and the
 * key "NextPrev", in that exact capitalisation, fills nextPrev.
 */
package com.alvarex.delhi.newsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsArticleDetail {

    @SerializedName("content")
    @Expose
    private Content content;
    /**
     * Gson matches keys by exact case, so "nextPrev" in the JSON would leave this field null.
     */
    @SerializedName("NextPrev")
    @Expose
    private NextPrev nextPrev;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public NextPrev getNextPrev() {
        return nextPrev;
    }

    public void setNextPrev(NextPrev nextPrev) {
        this.nextPrev = nextPrev;
    }

}
