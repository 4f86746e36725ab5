/*
 * Holds the nested data object of a JSON reply, mapping its status, message and otp_duration keys
 * to nullable strings through Gson.
 */
package com.alvarex.delhi.verifyEmail.model.otpResponseModel

import com.google.gson.annotations.SerializedName

data class SendOtpResponseDataModel(
    @SerializedName("status")
    val status: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("otp_duration")
    val otpDuration: String? = ""
)
