/*
 * Requests a one-time password by posting the OTP body together with the user GUID and auth value,
 * then hands the asynchronous outcome to sendOTPResponseCallback. run() creates the client and
 * enqueues the call. The listener must be assigned before the reply arrives, because both result
 * methods use safe calls and drop the result when the listener is null.
 */
package com.alvarex.delhi.interactors

import com.alvarex.delhi.ApiClientKotlin
import com.alvarex.delhi.fixtures.network.APIInterface
import com.alvarex.delhi.verifyEmail.model.otpResponseModel.SendOtpResponseModel
import com.alvarex.delhi.verifyEmail.model.postOTPModel.SendAndVerifyOtpPostModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendOTPInteractor (
        private val sendOTPUrl: String,
        private val sendAndVerifyOtpBody: SendAndVerifyOtpPostModel,
        private val userGuid: String,
        private val authValue: String
): Interactor<SendOtpResponseModel> {

    var sendOTPResponseCallback: InteractorCallBack<SendOtpResponseModel>? = null

    override fun run() {
        val apiClient:ApiClientKotlin = ApiClientKotlin()

        val apiInterface:APIInterface? = apiClient.client?.create(APIInterface::class.java)

        val call: Call<SendOtpResponseModel>? = apiInterface?.sendOTPApiCall(sendOTPUrl, sendAndVerifyOtpBody,userGuid, authValue)

        call?.enqueue(object : Callback<SendOtpResponseModel>{
            override fun onResponse(call: Call<SendOtpResponseModel>, response: Response<SendOtpResponseModel>) {
                // Success here means only that a body was parsed; checking the body's own status
                // is left to the listener. A null body and a transport failure both reach onError
                // with null.
                if (response.body() != null){
                    onSuccess(response.body()!!)
                } else {
                    onError(null)
                }
            }

            override fun onFailure(call: Call<SendOtpResponseModel>, t: Throwable) {
                this@SendOTPInteractor.onError(null)
            }
        })
    }

    override fun onSuccess(result: SendOtpResponseModel?) {
        sendOTPResponseCallback?.onSuccess(result!!,"")
    }

    override fun onError(result: SendOtpResponseModel?) {
        sendOTPResponseCallback?.onErrorCallBack(result)
    }
}
