/*
 * Logs a user in through a social-login model. For replies whose status is Success or Incomplete,
 * it saves the token header and user data in shared preferences before notifying
 * loginResponseCallback. run() creates the preferences wrapper, builds the Retrofit call and
 * enqueues it; the response then passes through onSuccess or onError. Because the preferences
 * object is made in run(), the private save helpers only take effect on a response to a call
 * started by run().
 */
package com.alvarex.delhi.interactors

import android.content.Context

import com.google.gson.Gson
import com.alvarex.delhi.ApiClientKotlin
import com.alvarex.delhi.ApplicationSharedPreferences
import com.alvarex.delhi.ResponseStatusEnum
import com.alvarex.delhi.fixtures.network.APIInterface
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.login.model.postModel.SocialLoginPostModel

import okhttp3.Headers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialLoginInteractor(
        private val context: Context,
        private val loginUrl: String,
        private val socialLoginPostModel: SocialLoginPostModel,
        private val authValue: String
) : Interactor<AppLoginResponse> {

    var loginResponseCallback: InteractorCallBack<AppLoginResponse>? = null
    var applicationSharedPreferences: ApplicationSharedPreferences? = null
    override fun run() {
        applicationSharedPreferences = ApplicationSharedPreferences(context)
        val apiClient: ApiClientKotlin = ApiClientKotlin()
        val apiInterface: APIInterface? = apiClient.client?.create(APIInterface::class.java)
        val call: Call<AppLoginResponse>?  = apiInterface?.postSocialLoginData(loginUrl, socialLoginPostModel, authValue)

        Gson().toJson(socialLoginPostModel)

        call?.enqueue(object: Callback<AppLoginResponse> {
            override fun onResponse(call: Call<AppLoginResponse>, response: Response<AppLoginResponse>) {
                // Incomplete is accepted alongside Success, so an account that is only partly set
                // up is still marked logged in and its token stored. Any other status leaves
                // preferences untouched.
                if(response.body()?.data?.status == ResponseStatusEnum.Success.responseStatus || response.body()?.data?.status == ResponseStatusEnum.Incomplete.responseStatus ) {

                    saveUserGUID(response.headers())
                    saveUserLoggedInData(response.body()!!)
                }
                // Every non-null body goes to onSuccess, even when its status is a failure, so the
                // listener must check data.status itself.
                if (response.body() != null){
                    onSuccess(response.body()!!)
                } else {
                    onError(null)
                }
            }
            override fun onFailure(call: Call<AppLoginResponse>, t: Throwable) {
                // Calls the interactor's onError with null; the failure cause is discarded.
                this@SocialLoginInteractor.onError(null)
            }
        })
    }

    override fun onSuccess(result: AppLoginResponse?) {
        loginResponseCallback?.onSuccess(result!!,"")
    }

    override fun onError(result: AppLoginResponse?) {
        loginResponseCallback?.onErrorCallBack(result)
    }

    /**
     * OkHttp looks up headers by name without regard to case. The token is stored only when it is
     * non-empty, and an exception while reading or saving writes an empty GUID instead.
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

    /**
     * Marks the session as logged in and stores the whole response body as user data. Both writes
     * go through the wrapper created in run().
     */
    private fun saveUserLoggedInData(appLoginResponse: AppLoginResponse) {
        applicationSharedPreferences?.setIsUserLoggedIn(true)
        applicationSharedPreferences?.setUserData(appLoginResponse)
    }
}
