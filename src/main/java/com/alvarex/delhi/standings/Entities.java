package com.alvarex.delhi.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the "entity" list of a group: one entry per team row.
 */
public class Entities {

    @SerializedName("entity")
    @Expose
    private List<Entity> entity = null;

    public List<Entity> getEntity() {
        return entity;
    }

    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }
}
