package com.alvarex.delhi.newsdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "content" block of the article response. Its "data" holds the article record.
 */
public class Content {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
