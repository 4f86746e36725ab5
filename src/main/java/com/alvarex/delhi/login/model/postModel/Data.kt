/*
 * Gathers many account-related fields in one type; every one is a nullable String except user, so
 * any key missing from the JSON is left as null.
 */
package com.alvarex.delhi.login.model.postModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and any
 * subset of these keys yields a valid instance. Callers must null-check each field before use. The
 * nested user key maps to a User object through the same annotation rules.
 */
data class Data(
    @SerializedName("email_id")
    var emailId: String? = null,
    @SerializedName("ipaddress")
    var ipaddress: String? = null,
    @SerializedName("is_app")
    var app: String? = null,
    @SerializedName("is_active")
    var isActive: String? = null,
    @SerializedName("user_guid")
    var userGuid: String? = null,
    @SerializedName("reset_key")
    var resetKey: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("epoch_timestamp")
    var epochTimestamp: String? = null,
    @SerializedName("client_id")
    var clientId: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("verification_key")
    var verificationKey: String? = null,
    @SerializedName("confirm_password")
    var confirmPassword: String? = null,
    @SerializedName("social_id")
    var socialId: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("old_password")
    var oldPassword: String? = null,
    @SerializedName("is_deleted")
    var isDeleted: String? = null,
    @SerializedName("captcha")
    var captcha: String? = null,
    @SerializedName("is_custom_image")
    var isCustomImage: String? = null,
    @SerializedName("user")
    var user: User? = null
)
