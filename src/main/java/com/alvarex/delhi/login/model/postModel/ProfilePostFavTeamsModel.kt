/*
 * Gson-mapped favourite team, identified by league code, team name, team id and entity id.
 */
package com.alvarex.delhi.login.model.postModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts as null.
 */
data class ProfilePostFavTeamsModel(
    @SerializedName("league_code")
    var leagueCode: String? = null,

    @SerializedName("team_name")
    var teamName: String? = null,

    @SerializedName("team_id")
    var teamId: Int? = null,

    @SerializedName("entity_id")
    var entityId: Int? = null
)
