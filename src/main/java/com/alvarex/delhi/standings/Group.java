package com.alvarex.delhi.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One group of a stage; its "entities" object holds the teams in table order.
 */
public class Group {

    @SerializedName("entities")
    @Expose
    private Entities entities;

    public Entities getEntities() {
        return entities;
    }

    public void setEntities(Entities entities) {
        this.entities = entities;
    }
}
