/*
 * Gson-mapped registration payload pairing account credentials with a nested profile under
 * snake_case keys; every field defaults to null, which Gson leaves out of the JSON by default.
 */
package com.alvarex.delhi.registerUser.model.postModel

import com.google.gson.annotations.SerializedName

data class RegisterUserDataModel(
    @SerializedName("email_id")
    var emailId: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("confirm_password")
    var confirmPassword: String? = null,
    @SerializedName("user")
    var user: RegisterUserModel? = null,
    @SerializedName("is_app")
    var app: String? = null
)
