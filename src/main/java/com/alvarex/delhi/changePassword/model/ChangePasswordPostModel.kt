/*
 * Wraps ChangePasswordPostDataModel under a single "data" JSON key.
 */
package com.alvarex.delhi.changePassword.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordPostModel(
    @SerializedName("data")
    var data: ChangePasswordPostDataModel? = null
)
