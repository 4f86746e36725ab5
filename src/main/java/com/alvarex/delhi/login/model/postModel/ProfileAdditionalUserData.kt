/*
 * Gson-mapped body that carries a user's favourite sports under the JSON key "sports".
 */
package com.alvarex.delhi.login.model.postModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProfileAdditionalUserData(
    @SerializedName("sports")
    var sports: ArrayList<ProfilePostFavSportsModel>? = null
)
