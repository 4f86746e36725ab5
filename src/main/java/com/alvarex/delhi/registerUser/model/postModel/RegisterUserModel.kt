/*
 * Profile fields sent under the "user" key of RegisterUserDataModel. subscribeForEmail is a
 * nullable Boolean, so it is written as JSON true or false only when it has been set, and is left
 * out otherwise.
 */
package com.alvarex.delhi.registerUser.model.postModel

import com.google.gson.annotations.SerializedName

data class RegisterUserModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("country_id")
    var countryId: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("subscribe_for_email")
    var subscribeForEmail: Boolean? = null
)
