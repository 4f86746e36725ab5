package com.alvarex.delhi.squad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the squad's player list. Serializable, because PlayerCardFragment puts it into its
 * arguments. First name, second name and image path are not in the response: the adapters and the
 * card presenter split the name and fill the image template, and store the results here.
 */
public class Player implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("skill_id")
    @Expose
    private String skillId;
    @SerializedName("skill_name")
    @Expose
    private String skillName;
    @SerializedName("nationality_id")
    @Expose
    private String nationalityId;

    private String firstName;
    private String secondName;
    private String imagePath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
