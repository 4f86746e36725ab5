/*
 * Holds a user's profile as nullable strings that all default to null, so an instance can be built
 * from any subset of fields.
 */
package com.alvarex.delhi.spinTheWheel.model

/**
 * Flags and the completion percentage are kept as strings too, not as booleans or numbers.
 */
data class UrcModel(
    var user_guid: String? = null,
    var name: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var email_id: String? = null,
    var is_first_login: String? = null,
    var favourite_club: String? = null,
    var edition: String? = null,
    var status: String? = null,
    var is_custom_image: String? = null,
    var social_user_image: String? = null,
    var profile_completion_percentage: String? = null,
    var client_id: String? = null

)
