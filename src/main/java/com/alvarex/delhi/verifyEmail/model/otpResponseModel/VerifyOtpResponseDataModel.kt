/*
 * Holds the nested data object of a verify reply. It has the same three string keys and empty
 * defaults as SendOtpResponseDataModel.
 */
package com.alvarex.delhi.verifyEmail.model.otpResponseModel

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponseDataModel(
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("otp_duration")
    val otpDuration: String? = ""
)
