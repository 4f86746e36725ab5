/*
 * Posts a logout request and, when the reply reports success, wipes the locally stored login state
 * before telling the listener. run first creates the shared-preferences wrapper that
 * clearLoginData needs. It then enqueues the call with the auth value and user guid. onResponse
 * clears stored data on a success status. As a separate step, it sends any reply with a body to
 * onSuccess, and sends replies without a body and failures to onError.
 */
package com.alvarex.delhi.interactors

import android.content.Context
import com.alvarex.delhi.ApiClientKotlin
import com.alvarex.delhi.ApplicationSharedPreferences
import com.alvarex.delhi.ResponseStatusEnum
import com.alvarex.delhi.fixtures.network.APIInterface
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.login.model.logOutModel.LogoutViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutUserInteractor(
    private val context: Context,
    private val logoutUrl: String,
    private val userLogoutPostModel: LogoutViewModel,
    private val userGuid: String,
    private val authValue: String
) : Interactor<AppLoginResponse> {

    var userLogoutResponseCallback: InteractorCallBack<AppLoginResponse>? = null
    var applicationSharedPreferences: ApplicationSharedPreferences? = null

    override fun run() {
        // Created before enqueue, so it exists when the asynchronous callback calls
        // clearLoginData.
        applicationSharedPreferences = ApplicationSharedPreferences(context)

        val apiInterface = ApiClientKotlin().client?.create(APIInterface::class.java)
        val call = apiInterface?.postUserLogout(logoutUrl, userLogoutPostModel, authValue, userGuid)
        call?.enqueue(object : Callback<AppLoginResponse> {
            override fun onFailure(call: Call<AppLoginResponse>, t: Throwable) {
                onError(null)
            }

            override fun onResponse(
                call: Call<AppLoginResponse>,
                response: Response<AppLoginResponse>
            ) {
                if (ResponseStatusEnum.Success.responseStatus == response.body()?.data?.status)
                    // Runs before the listener is notified, so the listener already sees the
                    // logged-out state.
                    clearLoginData()
                // A body whose status is not success still goes to onSuccess; only a missing body
                // counts as an error.
                if (response.body() != null) onSuccess(response.body()) else onError(null)
            }

        })
    }

    override fun onSuccess(appLoginResponse: AppLoginResponse?) {
        userLogoutResponseCallback?.onSuccess(appLoginResponse as AppLoginResponse, "")
    }

    override fun onError(appLoginResponse: AppLoginResponse?) {
        userLogoutResponseCallback?.onErrorCallBack(appLoginResponse)
    }

    private fun clearLoginData() {
        applicationSharedPreferences?.setIsUserLoggedIn(false)
        applicationSharedPreferences?.setUserGuid("")
        applicationSharedPreferences?.setCachedUserGuid("")
        applicationSharedPreferences?.setUserData(AppLoginResponse())
    }
}
