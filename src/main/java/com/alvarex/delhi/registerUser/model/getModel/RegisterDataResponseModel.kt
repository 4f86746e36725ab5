/*
 * Payload found under the response's data key, mapped by Gson from snake_case JSON keys. Every
 * field is nullable with a null default, so a missing key leaves null rather than failing.
 * isFirstLogin is read as an Int while the other scalar fields, failedAttempts included, are read
 * as strings; error and user hold nested objects.
 */
package com.alvarex.delhi.registerUser.model.getModel

import com.google.gson.annotations.SerializedName

data class RegisterDataResponseModel(
		@SerializedName("user_guid")
		val userGuid: String? = null,
		@SerializedName("status")
		val status: String? = null,
		@SerializedName("email_id")
		val emailId: String? = null,
		@SerializedName("failed_attempts")
		val failedAttempts: String? = null,
		@SerializedName("unlock_date")
		val unlockDate: String? = null,
		@SerializedName("message")
		val message: String? = null,
		@SerializedName("error")
		val error: ErrorResponseModel? = null,
		@SerializedName("user")
		val user: RegisterUserResponseModel? = null,
		@SerializedName("is_first_login")
		val isFirstLogin: Int? = null,
		@SerializedName("is_custom_image")
		val isCustomImage: String? = null,
		@SerializedName("old_profile_img_url")
		val oldProfileImgUrl: String? = null)
