/*
 * Carries the is_app and user_guid values, which Gson maps to JSON keys.
 */
package com.alvarex.delhi.login.model.logOutModel

import com.google.gson.annotations.SerializedName

data class LogoutData(
    @SerializedName("is_app")
    var app: String? = null,
    @SerializedName("user_guid")
    var userGuid: String? = null
)
