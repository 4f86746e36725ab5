/*
 * Carries the email, password and is_app values; Gson maps each property to the snake_case key
 * named in its annotation.
 */
package com.alvarex.delhi.login.model.postModel

import com.google.gson.annotations.SerializedName

data class CustomLoginPostDataModel(
    @SerializedName("email_id")
    var emailId: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("is_app")
    var app: String? = null
)
