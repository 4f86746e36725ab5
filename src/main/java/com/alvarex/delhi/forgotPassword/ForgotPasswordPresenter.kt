/*
 * Turns a forgot-password request into one ForgotPasswordInteractor run and relays its outcome to
 * the view. Progress is shown first and hidden on either outcome, and then the response or a fixed
 * error text is passed on.
 */
package com.alvarex.delhi.forgotPassword

import com.alvarex.delhi.common.BasePresenter
import com.alvarex.delhi.forgotPassword.model.ForgotPasswordPostModel
import com.alvarex.delhi.interactors.ForgotPasswordInteractor
import com.alvarex.delhi.interactors.InteractorCallBack
import com.alvarex.delhi.login.model.getModel.AppLoginResponse

class ForgotPasswordPresenter(val forgotPasswordView: ForgotPasswordView) :
    BasePresenter<ForgotPasswordView>() {
    fun postForgotPassword(
        forgotPasswordUrl: String,
        forgotPasswordPostModel: ForgotPasswordPostModel,
        authValue: String
    ) {
        // Shown before the request starts; both callbacks below hide it again.
        forgotPasswordView.showProgress()
        val forgotPasswordInteractor = ForgotPasswordInteractor(
            forgotPasswordUrl,
            forgotPasswordPostModel,
            authValue
        )

        forgotPasswordInteractor.forgotPasswordResponseCallback = (object :
            InteractorCallBack<AppLoginResponse> {
            override fun onSuccess(response: AppLoginResponse, requestTag: String) {
                forgotPasswordView.hideProgress()
                forgotPasswordView.onDataLoad(response)
            }

            override fun onErrorCallBack(response: AppLoginResponse?) {
                forgotPasswordView.hideProgress()
                // The error response is not passed on; the view gets only this fixed string.
                forgotPasswordView.onDataError("failure occurred")
            }

        })
        // Started only after the callback is assigned, so the outcome has a receiver.
        forgotPasswordInteractor.run()
    }
}
