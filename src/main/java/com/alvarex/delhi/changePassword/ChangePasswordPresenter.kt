/*
 * Connects the change-password screen to ChangePasswordInteractor. Each postChangePassword call
 * shows progress, builds a fresh interactor from the URL, body and auth value, attaches a callback
 * and runs it. Both outcomes hide progress before reporting to the view: success forwards the
 * response to onDataLoad, and an error sends a fixed string to onDataError, dropping the response.
 */
package com.alvarex.delhi.changePassword

import com.alvarex.delhi.changePassword.model.ChangePasswordPostModel
import com.alvarex.delhi.common.BasePresenter
import com.alvarex.delhi.interactors.ChangePasswordInteractor
import com.alvarex.delhi.interactors.InteractorCallBack
import com.alvarex.delhi.login.model.getModel.AppLoginResponse

class ChangePasswordPresenter(
    val changePasswordView: ChangePasswordView
): BasePresenter<ChangePasswordView>() {

    fun postChangePassword(
        changePasswordUrl: String,
        changePasswordPostModel: ChangePasswordPostModel,
        authValue: String
    ) {
        this.changePasswordView.showProgress()

        val changePasswordInteractor = ChangePasswordInteractor(
            changePasswordUrl,
            changePasswordPostModel,
            authValue)
        // The callback must be assigned before run() so the result has a receiver.
        changePasswordInteractor.changePasswordResponseCallback = (
            object : InteractorCallBack<AppLoginResponse> {
            override fun onSuccess(response: AppLoginResponse?, requestTag: String?) {
                changePasswordView.hideProgress()
                changePasswordView.onDataLoad(response)
            }

            override fun onErrorCallBack(response: AppLoginResponse?) {
               changePasswordView.hideProgress()
                changePasswordView.onDataError("failure occurred")
            }
        })

        changePasswordInteractor.run()
    }
}
