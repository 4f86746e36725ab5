/*
 * Posts a forgot-password request through Retrofit and passes the result to an optional listener.
 * run sends the wrapped email payload and auth value to the given URL on a new API client and
 * enqueues the call. A reply with a body goes to onSuccess. A network failure or a reply without a
 * body goes to onError with null. Both forward to forgotPasswordResponseCallback if it is set by
 * then.
 */
package com.alvarex.delhi.interactors

import com.alvarex.delhi.ApiClientKotlin
import com.alvarex.delhi.fixtures.network.APIInterface
import com.alvarex.delhi.forgotPassword.model.ForgotPasswordPostModel
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordInteractor(
    private val forgotPasswordUrl: String,
    private val forgotPasswordPostModel: ForgotPasswordPostModel,
    private val authValue: String
) : Interactor<AppLoginResponse> {

    var forgotPasswordResponseCallback: InteractorCallBack<AppLoginResponse>? = null
    override fun run() {
        // If client is null, the call is null, nothing is enqueued and no callback ever fires.
        val apiInterface = ApiClientKotlin().client?.create(APIInterface::class.java)
        val call = apiInterface?.postForgotPasswordData(forgotPasswordUrl, forgotPasswordPostModel, authValue)
        call?.enqueue(object : Callback<AppLoginResponse> {
            override fun onFailure(call: Call<AppLoginResponse>, t: Throwable) {
                onError(null)
            }

            override fun onResponse(
                call: Call<AppLoginResponse>,
                response: Response<AppLoginResponse>
            ) {
                // Reached for any HTTP reply, whatever its status code; one without a body is an error.
                if (response.body() != null) onSuccess(response.body()) else onError(null)
            }

        })
    }

    override fun onSuccess(appLoginResponse: AppLoginResponse?) {
        // Non-null is guaranteed by the body check in onResponse; any other caller passing null
        // would throw here.
        forgotPasswordResponseCallback?.onSuccess(appLoginResponse as AppLoginResponse, "")
    }

    override fun onError(appLoginResponse: AppLoginResponse?) {
        forgotPasswordResponseCallback?.onErrorCallBack(appLoginResponse)
    }
}
