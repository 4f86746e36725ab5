/*
 * Models the top-level JSON reply, with a numeric status, two untyped fields, a message and a
 * nested SendOtpResponseDataModel.
 */
package com.alvarex.delhi.verifyEmail.model.otpResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Keys missing from
 * the JSON then keep these defaults, while an explicit JSON null still sets the field to null.
 */
data class SendOtpResponseModel(
    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("response_status")
    val responseStatus: Any? = Any(),

    @SerializedName("ApplicationDomain")
    val applicationDomain: Any? = Any(),

    @SerializedName("data")
    val data: SendOtpResponseDataModel? = SendOtpResponseDataModel(),

    @SerializedName("message")
    val message: String? = ""
)
