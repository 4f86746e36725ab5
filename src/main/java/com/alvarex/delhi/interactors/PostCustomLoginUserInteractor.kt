/*
 * Logs a user in with a custom credential model over Retrofit and, when the server reports
 * success, saves the session before notifying a listener. run() creates the shared-preferences
 * wrapper, builds the API client and enqueues the call. The reply arrives asynchronously and flows
 * through onSuccess or onError to customLoginResponseCallback. That field should be set before
 * run() is called, because results that arrive while it is null are dropped by the safe calls. If
 * the client or API interface is null, no request is made and no callback fires.
 */
package com.alvarex.delhi.interactors

import android.content.Context

import com.alvarex.delhi.ApiClientKotlin
import com.alvarex.delhi.ApplicationSharedPreferences
import com.alvarex.delhi.ResponseStatusEnum
import com.alvarex.delhi.fixtures.network.APIInterface
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.login.model.postModel.CustomLoginPostModel

import okhttp3.Headers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostCustomLoginUserInteractor(
        private val context: Context,
        private val loginUrl: String,
        private val customLoginPostModel: CustomLoginPostModel,
        private val authValue: String
): Interactor<AppLoginResponse> {
    var customLoginResponseCallback: InteractorCallBack<AppLoginResponse>? = null

    /**
     * Created in run(), so the private save helpers only write after run() has started; before
     * that their safe calls do nothing.
     */
    var applicationSharedPreferences: ApplicationSharedPreferences? = null
    override fun run() {
        applicationSharedPreferences = ApplicationSharedPreferences(context)
        val apiClient: ApiClientKotlin = ApiClientKotlin()
        val apiInterface: APIInterface? = apiClient.client?.create(APIInterface::class.java)
        val call: Call<AppLoginResponse>? = apiInterface?.postCustomLoginData(loginUrl, customLoginPostModel, authValue)
        call?.enqueue(object: Callback<AppLoginResponse>{
            override fun onResponse(call: Call<AppLoginResponse>, response: Response<AppLoginResponse>) {
                // Only a Success status triggers saving. Saving happens before the listener is
                // told, so a listener that reads preferences sees the new token and user data.
                if (ResponseStatusEnum.Success.responseStatus == response.body()?.data?.status){
                    saveUserGUID(response.headers())
                    saveUserLoggedInData(response.body()!!)
                }
                // Any non-null body reaches onSuccess, whatever its status. Retrofit leaves the
                // body null for non-2xx replies, and those go to onError with no payload.
                if (response.body() != null){
                    onSuccess(response.body()!!)
                } else {
                    onError(null)
                }
            }
            override fun onFailure(call: Call<AppLoginResponse>, t: Throwable) {
                // Transport failures also report null; the Throwable is not passed on.
                onError(null)
            }
        })
    }

    override fun onSuccess(result: AppLoginResponse?) {
        customLoginResponseCallback?.onSuccess(result!!, "")
    }

    override fun onError(result: AppLoginResponse?) {
        customLoginResponseCallback?.onErrorCallBack(result)
    }

    /**
     * Reads the user_token response header and stores it as the user GUID only when it is present
     * and non-empty. If reading or storing throws, an empty GUID is stored instead.
     */
    private fun saveUserGUID(headers: Headers) {
        try {
            if (headers.get("user_token") != null) {
                val userToken: String? = headers.get("user_token")
                if (!userToken.isNullOrEmpty() && userToken.isNotEmpty()) {
                    applicationSharedPreferences?.setUserGuid(userToken)
                }
            }
        } catch (ex: Exception) {
            applicationSharedPreferences?.setUserGuid("")
        }
    }

    private fun saveUserLoggedInData(appLoginResponse: AppLoginResponse) {
        applicationSharedPreferences?.setIsUserLoggedIn(true)
        applicationSharedPreferences?.setUserData(appLoginResponse)
    }
}
