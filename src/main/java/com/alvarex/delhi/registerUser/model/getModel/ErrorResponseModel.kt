/*
 * Error object mapped by Gson, holding a code and a message; any JSON key that is absent stays
 * null.
 */
package com.alvarex.delhi.registerUser.model.getModel

import com.google.gson.annotations.SerializedName

data class ErrorResponseModel(
		@SerializedName("code")
		val code: String? = null,
		@SerializedName("message")
		val message: String? = null)
