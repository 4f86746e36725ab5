/*
 * Holds a user profile that Gson reads from or writes to JSON, matching each property to the
 * snake_case key in its @SerializedName annotation. Every property is a nullable var that defaults
 * to null, so a key missing from the JSON leaves its field null.
 */
package com.alvarex.delhi.login.model.postModel

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy cover all nineteen properties. Ids, the date of birth and the
 * completion percentage are stored as strings, so any numeric or date use must parse them first.
 */
data class User(
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("favourite_club")
    var favouriteClub: String? = null,
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("edition")
    var edition: String? = null,
    @SerializedName("profile_completion_percentage")
    var profileCompletionPercentage: String? = null,
    @SerializedName("social_user_image")
    var socialUserImage: String? = null,
    @SerializedName("state_name")
    var stateName: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("country_name")
    var countryName: String? = null,
    @SerializedName("state_id")
    var stateId: String? = null,
    @SerializedName("country_id")
    var countryId: String? = null,
    @SerializedName("social_user_name")
    var socialUserName: String? = null,
    @SerializedName("city_id")
    var cityId: String? = null,
    @SerializedName("subscribe_for_email")
    var subscribeForEmail: Boolean? = null,
    @SerializedName("additional_user_data")
    var additionalUserData: ProfileAdditionalUserData? = null

)
