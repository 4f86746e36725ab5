/*
 * Keeps the signed-in user's session in the private "app_preference" file. It stores the current
 * and cached user guids as strings, a logged-in flag, an int client id, and the login response as
 * a Gson JSON string. Each setter edits one key and applies the change. When a key was never
 * written, the getters return an empty string, false, 0 or null.
 */
package com.alvarex.delhi

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.alvarex.delhi.login.model.getModel.AppLoginResponse

class ApplicationSharedPreferences(val context: Context) : PreferencesHelper {

    private val USER_GUID = "userGuid"
    /**
     * The string "cahedUserGuid" is the key on disk, so renaming it would leave values saved under
     * the old key unread.
     */
    private val CACHED_USER_GUID = "cahedUserGuid"
    private val IS_USER_LOGGED_IN = "isUserLoggedIn"
    private val LOGGED_IN_USER_DATA = "loggedInUserData"
    private val GOOGLE_SIGN_IN_CLIENT = "googleSignInClient"
    private val LOGIN_CLIENT_ID = "googleLoginClient"
    private val FACEBOOK_LOGIN_CLIENT = "facebookLoginClient"

    private var sharedPreferences: SharedPreferences? = context.getSharedPreferences(
        "app_preference", Context.MODE_PRIVATE
    )

    override fun setUserGuid(userGuid: String) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        sharedPreferences?.edit()?.putString(this.USER_GUID, userGuid)?.apply()
    }

    override fun getUserGuid(): String {
        return sharedPreferences?.getString(this.USER_GUID, "") ?: ""
    }

    override fun setCachedUserGuid(userGuid: String) {
        sharedPreferences?.edit()?.putString(this.CACHED_USER_GUID, userGuid)?.apply()
    }

    override fun getCachedUserGuid(): String {
        return sharedPreferences?.getString(this.CACHED_USER_GUID, "") ?: ""
    }

    override fun setIsUserLoggedIn(isUserLoggedIn: Boolean) {
        sharedPreferences?.edit()?.putBoolean(this.IS_USER_LOGGED_IN, isUserLoggedIn)?.apply()
    }

    override fun getIsUserLoggedIn(): Boolean {
        return sharedPreferences?.getBoolean(this.IS_USER_LOGGED_IN, false) ?: false
    }

    override fun setUserData(loggedInUserData: AppLoginResponse) {
        val gson = Gson()
        // The whole AppLoginResponse becomes one JSON string that replaces any earlier one, and
        // getUserData parses it back.
        val userDataJson = gson.toJson(loggedInUserData)
        sharedPreferences?.edit()?.putString(this.LOGGED_IN_USER_DATA, userDataJson)?.apply()
    }

    override fun getUserData(): AppLoginResponse? {
        val gson = Gson()
        val userDataJson = sharedPreferences?.getString(this.LOGGED_IN_USER_DATA, "") ?: ""
        // Parses back the JSON string that setUserData stored, with a new Gson each time. Before
        // anything was stored the string is empty and the result is null.
        return gson.fromJson<AppLoginResponse>(userDataJson, AppLoginResponse::class.java)
    }

    /**
     * Stored under the LOGIN_CLIENT_ID key. Reads give 0 until a value is set.
     */
    override fun setClientId(clientId: Int) {
        sharedPreferences?.edit()?.putInt(this.LOGIN_CLIENT_ID, clientId)?.apply()
    }

    override fun getClientId(): Int {
        return sharedPreferences?.getInt(this.LOGIN_CLIENT_ID, 0) ?: 0
    }
}
