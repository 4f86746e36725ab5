package com.alvarex.delhi

import com.alvarex.delhi.login.model.getModel.AppLoginResponse

/**
 * Persisted session state. In ApplicationSharedPreferences each getter has a default for when
 * nothing is saved.
 */
interface PreferencesHelper {
    //For App and Logged in player
    fun setUserGuid(userGuid: String)
    fun getUserGuid(): String
    //For cached
    fun setCachedUserGuid(userGuid: String)
    fun getCachedUserGuid(): String

    //For IS Logged in
    fun setIsUserLoggedIn(isUserLoggedIn: Boolean)
    fun getIsUserLoggedIn(): Boolean

    //For Logged in player data
    fun setUserData(loggedInUserData: AppLoginResponse)
    fun getUserData(): AppLoginResponse?

    //Login Client ID (Google or Facebook)
    fun setClientId(clientId: Int)
    fun getClientId(): Int
}
