/*
 * Top-level registration reply; its only field holds the payload under the data key.
 */
package com.alvarex.delhi.registerUser.model.getModel

import com.google.gson.annotations.SerializedName

data class RegisterResponseModel(
		@SerializedName("data")
		val data: RegisterDataResponseModel? = null)
