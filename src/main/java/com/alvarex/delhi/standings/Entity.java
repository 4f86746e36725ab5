package com.alvarex.delhi.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One team row of the standings table. The id fills {{team_id}} in the flag URL and is compared
 * with ConfigData.teamId to highlight the club's own row.
 */
public class Entity {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    /**
     * A qualified team gets " (Q)" after its name.
     */
    @SerializedName("is_qualified")
    @Expose
    private boolean isQualified;
    @SerializedName("sport_specific_keys")
    @Expose
    private SportSpecificKeys sportSpecificKeys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public boolean isQualified() {
        return isQualified;
    }

    public void setQualified(boolean qualified) {
        this.isQualified = qualified;
    }

    public SportSpecificKeys getSportSpecificKeys() {
        return sportSpecificKeys;
    }

    public void setSportSpecificKeys(SportSpecificKeys sportSpecificKeys) {
        this.sportSpecificKeys = sportSpecificKeys;
    }
}
