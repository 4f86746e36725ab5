/*
 * Nests the login fields under one data key, as LogoutViewModel does.
 */
package com.alvarex.delhi.login.model.postModel

import com.google.gson.annotations.SerializedName

data class CustomLoginPostModel(
    @SerializedName("data")
    var `data`: CustomLoginPostDataModel? = null
)
