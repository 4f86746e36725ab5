/*
 * Gson maps this payload's email, OTP and integer type to the JSON keys email_id, otp and type.
 */
package com.alvarex.delhi.verifyEmail.model.postOTPModel

import com.google.gson.annotations.SerializedName

data class SendAndVerifyOtpDataModel(
        @SerializedName("email_id"      )  var emailId     : String? = "",
        @SerializedName("otp"           )  var otp         : String? = "",
        @SerializedName("type"          )  var type        : Int?    = 0,

)
