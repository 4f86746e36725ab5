/*
 * Sends an OTP verification request through Retrofit and reports the result to a registered
 * callback. run builds the client, creates the APIInterface proxy and enqueues the call. The
 * Retrofit callback sends a non-null body to onSuccess, and sends both a null body and a transport
 * failure to onError with null. verifyOTPResponseCallback must be set before run, since results
 * arrive asynchronously and are dropped while it is null.
 */
package com.alvarex.delhi.interactors

import com.alvarex.delhi.ApiClientKotlin
import com.alvarex.delhi.fixtures.network.APIInterface
import com.alvarex.delhi.verifyEmail.model.otpResponseModel.VerifyOtpResponseModel
import com.alvarex.delhi.verifyEmail.model.postOTPModel.SendAndVerifyOtpPostModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class VerifyOtpInteractor(private val verifyOTPUrl:String, private val sendAndVerifyOtpBody : SendAndVerifyOtpPostModel, private val userGuid : String, private val authValue : String) : Interactor<VerifyOtpResponseModel> {

    var verifyOTPResponseCallback: InteractorCallBack<VerifyOtpResponseModel>? = null;


    override fun run() {
        // If the client or the created interface is null, the safe calls skip the request and no
        // callback ever fires.
        val retrofit: Retrofit? = ApiClientKotlin().client
        val apiInterface = retrofit?.create(APIInterface::class.java)
        val verifyOTPCall: Call<VerifyOtpResponseModel>? =
            apiInterface?.verifyOTPApiCall(verifyOTPUrl, sendAndVerifyOtpBody, userGuid, authValue)
        verifyOTPCall?.enqueue(object : Callback<VerifyOtpResponseModel> {
            override fun onFailure(call: Call<VerifyOtpResponseModel>, t: Throwable) {
                onError(null)
            }

            override fun onResponse(call: Call<VerifyOtpResponseModel>, response: Response<VerifyOtpResponseModel>) {
                // Retrofit gives a null body for non-2xx statuses, so those responses take the
                // error path too.
                if (response.body() != null) {
                    onSuccess(response.body())
                } else {
                    onError(null)
                }
            }
        })

    }



    override fun onSuccess(model:VerifyOtpResponseModel?) {
        // The cast targets a non-null type and would throw on null; run only reaches this with a
        // non-null body. The request tag is always an empty string.
        verifyOTPResponseCallback?.onSuccess(model as VerifyOtpResponseModel,"")
    }

    override fun onError(model: VerifyOtpResponseModel?) {
        verifyOTPResponseCallback?.onErrorCallBack(model)
    }



}
