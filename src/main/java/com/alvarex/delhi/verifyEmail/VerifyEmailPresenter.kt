/*
 * Forwards each screen action to a new interactor: it shows progress, attaches a callback, then
 * runs the interactor. Both callback paths hide progress. Success passes the response model to
 * onDataLoad, and failure passes the fixed string "failure occurred" to onDataError.
 */
package com.alvarex.delhi.verifyEmail

import android.content.Context

import com.alvarex.delhi.common.BasePresenter
import com.alvarex.delhi.interactors.InteractorCallBack
import com.alvarex.delhi.interactors.LogoutUserInteractor
import com.alvarex.delhi.interactors.SendOTPInteractor
import com.alvarex.delhi.interactors.VerifyOtpInteractor
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.login.model.logOutModel.LogoutViewModel
import com.alvarex.delhi.verifyEmail.model.otpResponseModel.SendOtpResponseModel
import com.alvarex.delhi.verifyEmail.model.otpResponseModel.VerifyOtpResponseModel
import com.alvarex.delhi.verifyEmail.model.postOTPModel.SendAndVerifyOtpPostModel

/**
 * The view is held by the constructor property and used directly by every callback.
 */
class VerifyEmailPresenter(val verifyEmailView: VerifyEmailView) : BasePresenter<VerifyEmailView>() {


    fun sendOTPToEmail(sendOtpUrl: String, sendAndVerifyOtpPostModel: SendAndVerifyOtpPostModel, userGuid: String, authValue: String) {
        verifyEmailView.showProgress()
        val sendOTPInteractor = SendOTPInteractor(sendOtpUrl, sendAndVerifyOtpPostModel, userGuid, authValue)
        // The callback is assigned before run(), so the interactor has a listener to report to.
        sendOTPInteractor.sendOTPResponseCallback = (object : InteractorCallBack<SendOtpResponseModel> {
            override fun onSuccess(response: SendOtpResponseModel, requestTag: String) {
                verifyEmailView.hideProgress()
                verifyEmailView.onDataLoad(response)
            }

            // The failure payload is discarded, so the view cannot tell which request failed or
            // why.
            override fun onErrorCallBack(response: SendOtpResponseModel?) {
                verifyEmailView.hideProgress()
                verifyEmailView.onDataError("failure occurred")
            }

        })
        // A fresh interactor is built for each tap, so repeated taps start separate requests, each
        // of which shows and hides the same progress bar.
        sendOTPInteractor.run()

    }

    fun verifyOtp(verifyOtpUrl: String, sendAndVerifyOtpPostModel: SendAndVerifyOtpPostModel, userGuid: String, authValue: String) {
        verifyEmailView.showProgress()
        val verifyOtpInteractor = VerifyOtpInteractor(verifyOtpUrl, sendAndVerifyOtpPostModel, userGuid, authValue)
        // The requestTag passed to onSuccess is not used; the view tells results apart by their
        // model type.
        verifyOtpInteractor.verifyOTPResponseCallback = (object : InteractorCallBack<VerifyOtpResponseModel> {
            override fun onSuccess(response: VerifyOtpResponseModel, requestTag: String) {
                verifyEmailView.hideProgress()
                verifyEmailView.onDataLoad(response)
            }

            override fun onErrorCallBack(response: VerifyOtpResponseModel?) {
                verifyEmailView.hideProgress()
                verifyEmailView.onDataError("failure occurred")
            }

        })
        verifyOtpInteractor.run()
    }

    fun postLogoutUser(context: Context, logoutUrl: String, userLogoutPostModel: LogoutViewModel, authValue: String, userGuid: String) {
        verifyEmailView.showProgress()
        // The arguments are reordered here, so userGuid comes before authValue, matching the
        // interactor's constructor.
        val logoutInteractor = LogoutUserInteractor(context, logoutUrl, userLogoutPostModel, userGuid, authValue)
        logoutInteractor.userLogoutResponseCallback = (object : InteractorCallBack<AppLoginResponse> {
            override fun onSuccess(response: AppLoginResponse, requestTag: String) {
                verifyEmailView.hideProgress()
                verifyEmailView.onDataLoad(response)
            }

            override fun onErrorCallBack(response: AppLoginResponse?) {
                verifyEmailView.hideProgress()
                verifyEmailView.onDataError("failure occurred")
            }

        })
        logoutInteractor.run()
    }
}
