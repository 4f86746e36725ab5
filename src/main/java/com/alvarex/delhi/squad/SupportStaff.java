package com.alvarex.delhi.squad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the squad's support staff list. Serializable, because SupportStaffCardFragment puts
 * it into its arguments. The split names and the image path are filled by the card presenter.
 */
public class SupportStaff implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("role_name")
    @Expose
    private String roleName;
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

    public String getRoleName() {
        return roleName;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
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
