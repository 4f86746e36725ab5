/*
 * Runs the email verification screen: the user sends a one-time code to a typed address, verifies
 * it, or logs out. Each button builds a request model from the input fields and hands it to
 * VerifyEmailPresenter. The presenter reports back through onDataLoad, onDataError and the
 * progress methods. onDataLoad picks its branch by the response's runtime type. The Google API
 * client is built in onCreate, connected in onStart and disconnected in onStop, and googleSignOut
 * only acts while it is connected.
 */
package com.alvarex.delhi.verifyEmail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Patterns
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.GoogleApiClient
import com.alvarex.delhi.ApplicationSharedPreferences
import com.alvarex.delhi.DrawerMenuActivity
import com.alvarex.delhi.R
import com.alvarex.delhi.ResponseStatusEnum
import com.alvarex.delhi.common.config.ConfigData
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.login.model.logOutModel.LogoutData
import com.alvarex.delhi.login.model.logOutModel.LogoutViewModel
import com.alvarex.delhi.utils.Utility
import com.alvarex.delhi.verifyEmail.model.otpResponseModel.SendOtpResponseModel
import com.alvarex.delhi.verifyEmail.model.otpResponseModel.VerifyOtpResponseModel
import com.alvarex.delhi.verifyEmail.model.postOTPModel.SendAndVerifyOtpDataModel
import com.alvarex.delhi.verifyEmail.model.postOTPModel.SendAndVerifyOtpPostModel
import kotlinx.android.synthetic.main.activity_verify_email.*

class VerifyEmailActivity : AppCompatActivity(), View.OnClickListener, VerifyEmailView {

    // Created in onCreate after the layout is set, so it is null before then; GUID lookups fall
    // back to an empty string through the elvis operators.
    var applicationSharedPreferences: ApplicationSharedPreferences? = null
    private var verifyEmailPresenter: VerifyEmailPresenter? = null
    // Set by the first back press and cleared 2000 ms later, so only a second press inside that
    // window leaves the screen.
    var doubleBackToExitPressedOnce = false
    private var mGoogleApiClient: GoogleApiClient? = null

    override fun onStart() {
        super.onStart()
        // buildGoogleApiClient runs in onCreate, before onStart, so on a normal start the client
        // is already built here.
        if (mGoogleApiClient != null) {
            mGoogleApiClient?.connect()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_email)
        buildGoogleApiClient()
        // Called after setContentView because the progress bar view must be inflated first; the
        // screen starts with no request running.
        hideProgress()
        verifyEmailPresenter = VerifyEmailPresenter(this)
        applicationSharedPreferences = ApplicationSharedPreferences(this)
        tv_send_otp_btn?.setOnClickListener(this)
        tv_verify_otp_btn?.setOnClickListener(this)
        tv_logout_account_btn?.setOnClickListener(this)

    }

    // The branch is chosen by the response's runtime type, and any other type (or null) is
    // ignored. In each branch, success means data.status equals
    // ResponseStatusEnum.Success.responseStatus. If data is null, the status is null, so the else
    // branch runs and passes a null message.
    override fun onDataLoad(data: Any?) {
        when (data) {
            is SendOtpResponseModel -> {
                if (data.data?.status == ResponseStatusEnum.Success.responseStatus) {
                    Utility.shortToast(this, "OTP has sent to your email address.")
                } else {
                    Utility.shortToast(this,data.data?.message)
                }

            }
            is VerifyOtpResponseModel-> {
                if (data.data?.status == ResponseStatusEnum.Success.responseStatus) {
                    // Locks the email field so the verified address can no longer be edited.
                    ed_verify_email_address?.isEnabled=false
                    Utility.shortToast(this, "Email Address Verified & Updated..!!")
                    val intent = Intent(this, DrawerMenuActivity::class.java)
                    // CLEAR_TASK with NEW_TASK clears the current task, so this screen is removed
                    // and back cannot return to it.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    this.startActivity(intent)
                }else{
                    Utility.shortToast(this,data.data?.message)

                }

            }
            is AppLoginResponse ->{
                if (data.data?.status == ResponseStatusEnum.Success.responseStatus) {
                    Utility.shortToast(this, "User Logged Out..!!")
                        this.finish()
                }else{
                    Utility.shortToast(this,data.data?.message)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
           R.id.tv_send_otp_btn-> {
                if (ed_verify_email_address.text.toString().trim().isNotEmpty()) {
                    if (isEmailValid(ed_verify_email_address.text.toString().trim())) {
                        verifyEmailPresenter?.sendOTPToEmail(
                            ConfigData.sendOTPUrl,
                            getSendOtpToVerifyEmailModel(),
                            applicationSharedPreferences?.getUserGuid()?:"",
                            ConfigData.socialLoginAuthKey
                        )
                    }
                    else{
                        Utility.shortToast(this, "Please enter valid email address")
                    }
                }
                else{
                    Utility.shortToast(this,"Email Address cannot be blank")
                }
            }
            R.id.tv_verify_otp_btn ->{

                // Only the code is checked here; the email is read again from the field by
                // getVerifyOtpModel and is not revalidated.
                if (ed_verify_otp.text.toString().trim().isNotEmpty()) {

                   verifyEmailPresenter?.verifyOtp(
                        ConfigData.verifyOTPUrl,
                        getVerifyOtpModel(),
                        applicationSharedPreferences?.getUserGuid()?:"",
                        ConfigData.socialLoginAuthKey
                    )
                }
                else{
                    Utility.shortToast(this,"OTP cannot be blank")
                }
            }
            R.id.tv_logout_account_btn->{

                // Google sign-out runs before the server logout request, whatever that request
                // returns.
                googleSignOut()
                // The auth key comes before the user GUID in this call, unlike sendOTPToEmail and
                // verifyOtp, which take the GUID first.
                verifyEmailPresenter?.postLogoutUser(
                    this,
                    ConfigData.logoutUserUrl,
                    getLogoutViewModel(), ConfigData.socialLoginAuthKey,
                    applicationSharedPreferences?.getUserGuid()?:""
                )
            }
        }
    }

    // Builds the send-code request from the trimmed email field; the verify request below sends
    // the same email and type plus the entered code.
    private fun getSendOtpToVerifyEmailModel(): SendAndVerifyOtpPostModel {
        val sendAndVerifyOtpPostModel = SendAndVerifyOtpPostModel()
        val sendAndVerifyOtpDataModel = SendAndVerifyOtpDataModel()
        sendAndVerifyOtpDataModel.emailId= ed_verify_email_address.text.toString().trim()
        sendAndVerifyOtpDataModel.type=3

        sendAndVerifyOtpPostModel.data=sendAndVerifyOtpDataModel
        return sendAndVerifyOtpPostModel
    }
    private fun getVerifyOtpModel(): SendAndVerifyOtpPostModel {
        val sendAndVerifyOtpPostModel = SendAndVerifyOtpPostModel()
        val sendAndVerifyOtpDataModel = SendAndVerifyOtpDataModel()
        sendAndVerifyOtpDataModel.emailId= ed_verify_email_address.text.toString().trim()
        sendAndVerifyOtpDataModel.otp=ed_verify_otp.text.toString().trim()
        sendAndVerifyOtpDataModel.type=3

        sendAndVerifyOtpPostModel.data=sendAndVerifyOtpDataModel
        return sendAndVerifyOtpPostModel
    }

    private fun getLogoutViewModel(): LogoutViewModel {
        val logoutViewModel = LogoutViewModel()
        val logoutData = LogoutData()
        // The logout body uses the cached GUID, while the request's GUID argument comes from
        // getUserGuid.
        logoutData.userGuid = applicationSharedPreferences?.getCachedUserGuid()
        logoutData.app = "1"
        logoutViewModel.data = logoutData
        return logoutViewModel
    }
    private fun isEmailValid(emailId: String): Boolean {
        // Matches the whole string against Android's email pattern, so "a@b" fails because the
        // pattern requires a dot in the domain.
        return Patterns.EMAIL_ADDRESS.toRegex().matches(emailId)
    }

    private fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(applicationContext)
            .addApi(Auth.GOOGLE_SIGN_IN_API)
            .build()
    }

    private fun googleSignOut() {
        // Does nothing while the client is disconnected, for example if the button is tapped
        // before the connection completes.
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient)
            mGoogleApiClient?.disconnect()
            // Reconnects straight after the disconnect, so the client stays usable until onStop.
            mGoogleApiClient?.connect()
        }
    }


    override fun onDataError(error: Any?) {
        // The error argument is ignored; every failure shows the same message.
        Utility.shortToast(this,"Opps..!!Something Went Wrong.")
    }

    override fun showProgress() {
        verify_email_progress_bar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        verify_email_progress_bar?.visibility = View.GONE
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        doubleBackToExitPressedOnce = true
        Utility.shortToast(this,"By Performing this action you won't be able to Login?")

        // Clears the flag after 2000 ms, so a later single press shows the warning again.
        Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
    }

    override fun onStop() {
        super.onStop()
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            mGoogleApiClient?.disconnect()
        }
    }
}
