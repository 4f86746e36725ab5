/*
 * Registers a new user by posting the registration model through Retrofit and passes the
 * asynchronous result to registerUserResponseCallback. run() builds the client and enqueues the
 * call. Unlike the login interactors, nothing is saved to preferences, so the listener gets the
 * raw response body. If the client or API interface is null, no call is made and neither callback
 * fires.
 */
package com.alvarex.delhi.interactors

import com.alvarex.delhi.ApiClientKotlin
import com.alvarex.delhi.fixtures.network.APIInterface
import com.alvarex.delhi.registerUser.model.getModel.RegisterResponseModel
import com.alvarex.delhi.registerUser.model.postModel.RegisterUserPostModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterUserInteractor(
        private val registerUrl: String,
        private val registerPostModel:  RegisterUserPostModel,
        private val authValue: String
):Interactor<RegisterResponseModel> {

    var registerUserResponseCallback: InteractorCallBack<RegisterResponseModel>?=null

    override fun run() {

        val registerApiClientKotlin: ApiClientKotlin = ApiClientKotlin()

        val apiInterface: APIInterface? = registerApiClientKotlin.client?.create(APIInterface::class.java)
        val call:Call<RegisterResponseModel>? = apiInterface?.postRegisterUserData(registerUrl,registerPostModel, authValue)

        call?.enqueue(object : Callback<RegisterResponseModel>{
            override fun onResponse( call: Call<RegisterResponseModel>, response: Response<RegisterResponseModel>) {
                // A non-null body counts as success regardless of its contents. A null body, which
                // Retrofit gives for non-2xx replies, is reported as an error without a payload.
                if (response.body() != null){
                    onSuccess(response.body()!!)
                } else {
                    onError(null)
                }
            }

            override fun onFailure(call: Call<RegisterResponseModel>, t: Throwable) {
                this@RegisterUserInteractor.onError(null)
            }
        })
    }

    override fun onSuccess(result: RegisterResponseModel?) {
        registerUserResponseCallback?.onSuccess(result!!, "")
    }

    override fun onError(result: RegisterResponseModel?) {
        registerUserResponseCallback?.onErrorCallBack(result)
    }
}
