/*
 * Drives the login screen by starting one network interactor per user action and turning its
 * result into view updates. Each method shows progress, builds a social-login, custom-login or
 * logout interactor, attaches an anonymous callback and then calls run. The callback must be
 * assigned before run because the interactor reports back only through that field. Both outcomes
 * hide progress first. Success then forwards the AppLoginResponse to onDataLoad, while any failure
 * sends the same fixed message to onDataError and discards whatever response the interactor
 * passed.
 */
package com.alvarex.delhi.login

import android.content.Context
import com.alvarex.delhi.common.BasePresenter
import com.alvarex.delhi.interactors.InteractorCallBack
import com.alvarex.delhi.interactors.LogoutUserInteractor
import com.alvarex.delhi.interactors.PostCustomLoginUserInteractor
import com.alvarex.delhi.interactors.SocialLoginInteractor
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.login.model.logOutModel.LogoutViewModel
import com.alvarex.delhi.login.model.postModel.CustomLoginPostModel
import com.alvarex.delhi.login.model.postModel.SocialLoginPostModel

/**
 * loginView is held directly as well as typed into BasePresenter. Callbacks use it after the
 * request returns, so the view must still be usable at that point.
 */
class LoginPresenter(val loginView: LoginView) : BasePresenter<LoginView>() {

    fun postSocialLoginData(context: Context, loginUrl: String, socialLoginPostModel: SocialLoginPostModel, authValue: String) {
        loginView.showProgress()
        val interactor = SocialLoginInteractor(context, loginUrl, socialLoginPostModel, authValue)
        interactor.loginResponseCallback = (object : InteractorCallBack<AppLoginResponse> {
            override fun onSuccess(response: AppLoginResponse?, requestTag: String?) {
                loginView.hideProgress()
                loginView.onDataLoad(response)
            }

            override fun onErrorCallBack(response: AppLoginResponse?) {
                loginView.hideProgress()
                loginView.onDataError("failure occurred")
            }
        })
        interactor.run()

    }


    fun postCustomLoginUser(context: Context, customLoginUrl: String, postCustomLoginModel: CustomLoginPostModel, authValue: String) {

        loginView.showProgress()
        val interactor = PostCustomLoginUserInteractor(context, customLoginUrl, postCustomLoginModel, authValue)
        interactor.customLoginResponseCallback = (object : InteractorCallBack<AppLoginResponse> {
            override fun onSuccess(response: AppLoginResponse?, requestTag: String?) {
                loginView.hideProgress()
                loginView.onDataLoad(response)
            }

            override fun onErrorCallBack(response: AppLoginResponse?) {
                loginView.hideProgress()
                loginView.onDataError("failure occurred")
            }
        })
        interactor.run()

    }


    /**
     * Logout also answers with AppLoginResponse, so onDataLoad receives login and logout results
     * with the same type and cannot tell them apart by type alone.
     */
    fun postLogoutUser(context: Context, logoutUrl: String, userLogoutPostModel: LogoutViewModel, authValue: String, userGuid: String) {

        loginView.showProgress()
        // The argument order differs from this method's signature: userGuid is passed before
        // authValue here.
        val interactor = LogoutUserInteractor(context, logoutUrl, userLogoutPostModel, userGuid, authValue)
        interactor.userLogoutResponseCallback = (object : InteractorCallBack<AppLoginResponse> {
            override fun onSuccess(response: AppLoginResponse?, requestTag: String?) {
                loginView.hideProgress()
                loginView.onDataLoad(response)
            }

            override fun onErrorCallBack(response: AppLoginResponse?) {
                loginView.hideProgress()
                loginView.onDataError("failure occurred")
            }
        })
        interactor.run()

    }

}
