/*
 * Gson-mapped entry for one favourite sport, holding its ids, its name and a nested list of
 * favourite teams.
 */
package com.alvarex.delhi.login.model.postModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * All fields default to null, so an empty instance can be built and filled in later.
 */
data class ProfilePostFavSportsModel(
    @SerializedName("sports_id")
    var sportsId: Int? = null,

    @SerializedName("sports_entity_id")
    var sportsEntityId: Int? = null,

    @SerializedName("sports_name")
    var sportsName: String? = null,

    @SerializedName("teams")
    var teams: ArrayList<ProfilePostFavTeamsModel>? = null
)
