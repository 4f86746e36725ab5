/*
 * Gson wrapper whose data key holds the login payload, which may be null.
 */
package com.alvarex.delhi.login.model.getModel

import com.google.gson.annotations.SerializedName

data class AppLoginResponse(

	@field:SerializedName("data")
	val data: AppLoginData? = null



)
