/*
 * Serializable Gson model of a player profile that maps the JSON keys "Bio", "Man_of_the_Match",
 * "Career_Span" and "Career" onto four nested objects, with plain getters and setters.
 */
package com.alvarex.delhi.player.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets a Profile travel in a Bundle or Intent, but Java serialization succeeds only
 * if the nested Bio, ManOfTheMatch, CareerSpan and Career objects are serializable too.
 */
public class Profile implements Serializable {

    @SerializedName("Bio")
    @Expose
    private Bio bio;

    @SerializedName("Man_of_the_Match")
    @Expose
    private ManOfTheMatch manOfTheMatch;

    @SerializedName("Career_Span")
    @Expose
    private CareerSpan careerSpan;

    @SerializedName("Career")
    @Expose
    private Career career;

    public Bio getBio() {
        return bio;
    }

    public void setBio(Bio bio) {
        this.bio = bio;
    }

    public ManOfTheMatch getManOfTheMatch() {
        return manOfTheMatch;
    }

    public void setManOfTheMatch(ManOfTheMatch manOfTheMatch) {
        this.manOfTheMatch = manOfTheMatch;
    }

    public CareerSpan getCareerSpan() {
        return careerSpan;
    }

    public void setCareerSpan(CareerSpan careerSpan) {
        this.careerSpan = careerSpan;
    }

    public Career getCareer() {
        return career;
    }

    public void setCareer(Career career) {
        this.career = career;
    }
}
