/*
 * Sends a user registration or a social login request through an interactor and passes the outcome
 * to a RegisterView. Each method shows progress, builds its interactor, and attaches an
 * InteractorCallBack inside apply so the callback is set before run() is called. Both callbacks
 * hide progress first. On success the parsed response goes to onDataLoad; on failure a fixed
 * message goes to onDataError. Because both flows report to the same view, onDataLoad may receive
 * either a RegisterResponseModel or an AppLoginResponse, and the view has to tell them apart by
 * type.
 */
package com.alvarex.delhi.registerUser

import android.content.Context
import com.alvarex.delhi.common.BasePresenter
import com.alvarex.delhi.interactors.InteractorCallBack
import com.alvarex.delhi.interactors.RegisterUserInteractor
import com.alvarex.delhi.interactors.SocialLoginInteractor
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.login.model.postModel.SocialLoginPostModel
import com.alvarex.delhi.registerUser.model.getModel.RegisterResponseModel
import com.alvarex.delhi.registerUser.model.postModel.RegisterUserPostModel

class RegisterUserPresenter(val registerView: RegisterView) : BasePresenter<RegisterView>() {

    fun postRegisterUser(registerUserUrl: String, postRegisterUserModel: RegisterUserPostModel, authValue: String) {
        registerView.showProgress()
        RegisterUserInteractor(registerUserUrl, postRegisterUserModel, authValue).apply {
            registerUserResponseCallback = (object : InteractorCallBack<RegisterResponseModel> {

                override fun onSuccess(response: RegisterResponseModel, requestTag: String?) {
                    registerView.hideProgress()
                    registerView.onDataLoad(response)
                }

                // The response, which may be null, is ignored, so the view always gets the same
                // text whatever the failure.
                override fun onErrorCallBack(response: RegisterResponseModel?) {
                    registerView.hideProgress()
                    registerView.onDataError("failure occurred")
                }
            })
        }.run()
    }

    fun postSocialLoginData(context: Context, loginUrl: String, socialLoginPostModel: SocialLoginPostModel, authValue: String) {
        registerView.showProgress()
        SocialLoginInteractor(context, loginUrl, socialLoginPostModel, authValue).apply {
            loginResponseCallback = (object : InteractorCallBack<AppLoginResponse> {

                override fun onSuccess(response: AppLoginResponse, requestTag: String?) {
                    registerView.hideProgress()
                    registerView.onDataLoad(response)
                }

                override fun onErrorCallBack(response: AppLoginResponse?) {
                    registerView.hideProgress()
                    registerView.onDataError("failure occurred")
                }

            })
        }.run()
    }
}
