/*
 * User profile nested under the user key of the registration data, mapped by Gson from snake_case
 * keys. Every field is a nullable string that defaults to null.
 */
package com.alvarex.delhi.registerUser.model.getModel

import com.google.gson.annotations.SerializedName

data class RegisterUserResponseModel(
		@SerializedName("name")
		val name: String? = null,
		@SerializedName("edition")
		val edition: String? = null,
		@SerializedName("favourite_club")
		val favouriteClub: String? = null,
		@SerializedName("social_user_image")
		val socialUserImage: String? = null,
		@SerializedName("mobile_no")
		val mobileNo: String? = null)
