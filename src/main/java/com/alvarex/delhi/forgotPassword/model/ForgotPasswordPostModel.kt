/*
 * Wraps the forgot-password payload under a "data" key for Gson.
 */
package com.alvarex.delhi.forgotPassword.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordPostModel(
    @SerializedName("data")
    var data: ForgotPasswordPostDataModel? = null
)
