/*
 * Outermost registration request body, wrapping the payload under "data".
 */
package com.alvarex.delhi.registerUser.model.postModel

import com.google.gson.annotations.SerializedName

data class RegisterUserPostModel(
    @SerializedName("data")
    var data: RegisterUserDataModel? = null
)
