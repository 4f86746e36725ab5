/*
 * Wraps LogoutData under a single top-level data key for Gson.
 */
package com.alvarex.delhi.login.model.logOutModel

import com.google.gson.annotations.SerializedName

data class LogoutViewModel(
    @SerializedName("data")
    var `data`: LogoutData? = null
)
