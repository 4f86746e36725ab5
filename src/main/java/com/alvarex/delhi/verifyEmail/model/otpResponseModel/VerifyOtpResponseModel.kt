/*
 * Models the top-level verify reply, with the same shape as SendOtpResponseModel but nesting
 * VerifyOtpResponseDataModel.
 */
package com.alvarex.delhi.verifyEmail.model.otpResponseModel

import com.google.gson.annotations.SerializedName

/**
 * responseStatus and applicationDomain are typed Any, so Gson stores whatever JSON value arrives
 * there, such as a map, list, string or number; callers must check its type before use.
 */
data class VerifyOtpResponseModel(
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("response_status")
    val responseStatus: Any? = Any(),
    @SerializedName("ApplicationDomain")
    val applicationDomain: Any? = Any(),
    @SerializedName("data")
    val data: VerifyOtpResponseDataModel? = VerifyOtpResponseDataModel(),
    @SerializedName("message")
    val message: String? = ""
)
