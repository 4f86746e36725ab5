/*
 * Posts a change-password request through Retrofit and passes the result to an optional listener.
 * run builds a new API client and sends the post model and auth value to the given URL. It
 * enqueues the call to run asynchronously. The Retrofit callback sends a reply with a body to
 * onSuccess, and sends a transport failure or a reply without a body to onError. Both forward to
 * changePasswordResponseCallback.
 */
package com.alvarex.delhi.interactors

import com.google.gson.Gson
import com.alvarex.delhi.ApiClientKotlin
import com.alvarex.delhi.changePassword.model.ChangePasswordPostModel
import com.alvarex.delhi.fixtures.network.APIInterface
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordInteractor(
    private val changePasswordUrl: String,
    private val changePasswordPostModel: ChangePasswordPostModel,
    private val authValue: String
) : Interactor<AppLoginResponse> {

    /**
     * Read when the reply arrives, not when run starts; if it is still null then, the result is
     * silently dropped.
     */
    var changePasswordResponseCallback: InteractorCallBack<AppLoginResponse>? = null
    override fun run() {
        val apiInterface = ApiClientKotlin().client?.create(APIInterface::class.java)
        val call = apiInterface?.postChangePasswordData(changePasswordUrl, changePasswordPostModel, authValue)
        Gson().toJson(changePasswordPostModel)
        call?.enqueue(object : Callback<AppLoginResponse> {
            override fun onFailure(call: Call<AppLoginResponse>, t: Throwable) {
                // The Throwable is discarded; the listener only receives a null response.
                onError(null)
            }

            override fun onResponse(
                call: Call<AppLoginResponse>,
                response: Response<AppLoginResponse>
            ) {
                // Retrofit calls this for every HTTP reply; one without a body is reported as an error.
                if (response.body() != null) onSuccess(response.body()) else onError(null)
            }

        })
    }

    override fun onSuccess(appLoginResponse: AppLoginResponse?) {
        // The cast holds because onResponse passes the body here only after checking that it is
        // non-null.
        changePasswordResponseCallback?.onSuccess(appLoginResponse as AppLoginResponse, "")
    }

    override fun onError(appLoginResponse: AppLoginResponse?) {
        changePasswordResponseCallback?.onErrorCallBack(appLoginResponse)
    }
}
