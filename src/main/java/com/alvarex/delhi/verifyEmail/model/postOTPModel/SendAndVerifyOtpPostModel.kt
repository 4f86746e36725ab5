/*
 * Wraps the OTP payload under the JSON key data, with an empty payload, not null, as the
 * constructor default.
 */
package com.alvarex.delhi.verifyEmail.model.postOTPModel

import com.google.gson.annotations.SerializedName

data class SendAndVerifyOtpPostModel(
        @SerializedName("data") var data: SendAndVerifyOtpDataModel? = SendAndVerifyOtpDataModel(),

        )
