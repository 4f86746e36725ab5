/*
 * Request fields for a password change. Gson maps each field to the snake_case JSON key in its
 * annotation, and every field may be left null.
 */
package com.alvarex.delhi.changePassword.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordPostDataModel(
    @SerializedName("user_guid")
    var userGuid: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("confirm_password")
    var confirmPassword: String? = null,

    @SerializedName("old_password")
    var oldPassword: String? = null,

    @SerializedName("is_app")
    var app: String? = null
)
