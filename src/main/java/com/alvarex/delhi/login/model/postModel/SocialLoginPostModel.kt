/*
 * Gson-mapped wrapper that places a Data object under the JSON key "data".
 */
package com.alvarex.delhi.login.model.postModel

import com.google.gson.annotations.SerializedName

data class SocialLoginPostModel( @SerializedName("data")
    var data: Data? = null)
