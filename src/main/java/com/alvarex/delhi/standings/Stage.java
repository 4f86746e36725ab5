package com.alvarex.delhi.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stage of the tournament and its groups; the fragment shows the first group.
 */
public class Stage {

    @SerializedName("group")
    @Expose
    private List<Group> group = null;

    public List<Group> getGroup() {
        return group;
    }

    public void setGroup(List<Group> group) {
        this.group = group;
    }
}
