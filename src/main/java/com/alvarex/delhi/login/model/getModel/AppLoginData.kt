/*
 * Gson model for the data object of a login response, mapping snake_case JSON keys onto nullable
 * Kotlin properties.
 */
package com.alvarex.delhi.login.model.getModel

import com.google.gson.annotations.SerializedName
import com.alvarex.delhi.login.model.postModel.User

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null.
 * failedAttempts and giftId are typed Any, so their JSON shape is not fixed. isFirstLogin alone is
 * a var and can be changed after parsing.
 */
data class AppLoginData(

	@field:SerializedName("email_id")
	val emailId: String? = null,

	@field:SerializedName("old_profile_img_url")
	val oldProfileImgUrl: String? = null,

	@field:SerializedName("failed_attempts")
	val failedAttempts: Any? = null,

	@field:SerializedName("gift_id")
	val giftId: Any? = null,

	@field:SerializedName("user_guid")
	val userGuid: String? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("error")
	val error: Error? = null,

	@field:SerializedName("is_first_login")
	var isFirstLogin: String? = null,

	@field:SerializedName("unlock_date")
	val unlockDate: String? = null,

	@field:SerializedName("gift_name")
	val giftName: String? = null,

	@field:SerializedName("is_custom_image")
	val isCustomImage: String? = null,

	@field:SerializedName("user")
	val user: User? = null,

	@field:SerializedName("status")
	val status: String? = null
)
