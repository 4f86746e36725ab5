package com.alvarex.delhi.login.model.getModel

import com.google.gson.annotations.SerializedName

/**
 * The "error" block of a login reply. Both fields stay null when the server leaves them out.
 */
data class Error(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("message")
	val message: String? = null
)
