/*
 * Request payload for forgot password, sent by Gson as email_id and is_app.
 */
package com.alvarex.delhi.forgotPassword.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordPostDataModel(
    @SerializedName("email_id")
    var emailId: String? = null,
    @SerializedName("is_app")
    var isApp: String? = null
)
