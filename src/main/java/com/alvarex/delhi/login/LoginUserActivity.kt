/*
 * Runs the login screen, which offers email and password login, Google sign-in through Firebase,
 * Facebook sign-in and an auto-scrolling promo slider. Clicks go through onClick. A custom login
 * validates the fields and posts through LoginPresenter. Google sign-in starts an activity whose
 * result reaches onActivityResult, is exchanged for a Firebase credential and is then posted as a
 * social login. Facebook results are forwarded from onActivityResult to the callback manager,
 * which leads to onSuccess, then a Graph "me" request, then onCompleted, then the same social
 * post. Responses are handled in the LoginView callbacks onDataLoad and onDataError, and the
 * slider runs on a Handler loop that onDestroy stops.
 */
package com.alvarex.delhi.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Patterns
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.alvarex.delhi.ApplicationSharedPreferences
import com.alvarex.delhi.CircularPagerIndicatorDecoration
import com.alvarex.delhi.R
import com.alvarex.delhi.ResponseStatusEnum
import com.alvarex.delhi.autoMovingSlider.AutoMovingSliderAdapter
import com.alvarex.delhi.autoMovingSlider.SliderMovingItem
import com.alvarex.delhi.common.config.ConfigData
import com.alvarex.delhi.forgotPassword.ForgotPasswordActivity
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.login.model.postModel.CustomLoginPostDataModel
import com.alvarex.delhi.login.model.postModel.CustomLoginPostModel
import com.alvarex.delhi.login.model.postModel.Data
import com.alvarex.delhi.login.model.postModel.SocialLoginPostModel
import com.alvarex.delhi.login.model.postModel.User
import com.alvarex.delhi.registerUser.RegisterUserActivity
import com.alvarex.delhi.utils.AppConstants
import com.alvarex.delhi.utils.FirebaseAnalyticsUtility
import com.alvarex.delhi.utils.LoginClientIdEnum
import com.alvarex.delhi.utils.Utility
import com.alvarex.delhi.verifyEmail.VerifyEmailActivity

import kotlinx.android.synthetic.main.activity_login_user.*

import org.json.JSONObject

/**
 * One object serves as click listener, Facebook login callback, Graph request callback and
 * LoginView, so every result path comes back into this activity.
 */
class LoginUserActivity : AppCompatActivity(), View.OnClickListener,
    FacebookCallback<LoginResult>, GraphRequest.GraphJSONObjectCallback, LoginView {

    private var movingSliderAdapter: AutoMovingSliderAdapter? = null
    /**
     * The handler and runnable are kept as fields so onDestroy can remove exactly the runnable
     * that autoScrollMovingSlider keeps reposting.
     */
    private var movingSliderHandler: Handler? = null
    private var movingSliderRunnable: Runnable? = null
    private var loginPresenter: LoginPresenter? = null
    private var sharedPreferences: ApplicationSharedPreferences? = null

    /**
     * These lateinit fields are all assigned in onCreate, and facebookCallbackManager must exist
     * before onActivityResult reaches its else branch.
     */
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var auth: FirebaseAuth
    private lateinit var facebookCallbackManager: CallbackManager
    private var horizontalLayoutManager: LinearLayoutManager?=null
    /**
     * Index of the next slide the auto-scroll will move to. It is set by the runnable and by the
     * scroll listener, and it reaches data.size only briefly before being wrapped to 0.
     */
    private var scrollToPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_user)
        // auth and sharedPreferences are created first because the Google, social-login and
        // response handlers all use them.
        auth = FirebaseAuth.getInstance()
        sharedPreferences = ApplicationSharedPreferences(this@LoginUserActivity)
        // The progress bar stays hidden until a custom login request starts in loginUser.
        hideProgress()

        movingSliderHandler = Handler()
        loginPresenter = LoginPresenter(this)
        setMovingSliderAdapter()

        configureGoogleSignIn()
        // The Facebook callback is registered before any click handler is attached, so a Facebook
        // login can never start without a callback in place.
        registerFacebookCallback()

        login_google_sign_in_btn?.setOnClickListener(this)
        login_facebook_sign_in_btn?.setOnClickListener(this)
        tv_login_forgot_password_btn?.setOnClickListener(this)
        tv_login_user_btn?.setOnClickListener(this)
        tv_sign_up_btn?.setOnClickListener(this)
        tv_skip_login_for_now_btn?.setOnClickListener(this)
        FirebaseAnalyticsUtility.setCurrentScreenLogCapture(this@LoginUserActivity,"Login");
    }

    /**
     * Only AppLoginResponse is handled. Both Success and Incomplete statuses count as logged in,
     * and the guid and user data are cached only when userGuid is non-null. An empty emailId opens
     * VerifyEmailActivity without finishing this screen. A null emailId makes the check evaluate
     * to false, so that case takes the success branch and closes the screen.
     */
    override fun onDataLoad(data: Any?) {
        if (data is AppLoginResponse) {
            if ((ResponseStatusEnum.Success.responseStatus == data.data?.status) ||
                (ResponseStatusEnum.Incomplete.responseStatus == data.data?.status)
            ) {
                data.data?.userGuid?.let {
                    setCachedUserGuid(it,data)
                }
                if (data.data?.emailId?.isEmpty() == true) {
                    startActivity(Intent(this@LoginUserActivity, VerifyEmailActivity::class.java))
                } else {
                    Utility.shortToast(this, "User Logged In Successfully..!!")
                    FirebaseAnalyticsUtility.eventLogCapture("LoginSuccess",
                            "Login Success","User Logged In Successfully",this@LoginUserActivity);
                    finish()
                }

            } else {
                // Any other status shows the server's own message.
                Utility.shortToast(this@LoginUserActivity, data.data?.message)
            }

        }
    }



    /**
     * Every error, whatever its type, gets the same generic toast.
     */
    override fun onDataError(error: Any?) {
        Utility.shortToast(this@LoginUserActivity, "Opps..!!Something Went Wrong.")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_google_sign_in_btn -> {
                googleSignInUser()

                FirebaseAnalyticsUtility.eventLogCapture("Login_Action",
                        "Login Clicked","login_type: GoogleLogin",this@LoginUserActivity);
            }
            R.id.login_facebook_sign_in_btn -> {
                // The outcome arrives through onActivityResult's else branch, where the callback
                // manager forwards it to onSuccess, onCancel or onError.
                LoginManager.getInstance()
                    .logInWithReadPermissions(this@LoginUserActivity, listOf("email", "public_profile"))

                FirebaseAnalyticsUtility.eventLogCapture("Login_Action",
                        "Login Clicked","login_type: FacebookLogin",this@LoginUserActivity);
            }
            R.id.tv_login_forgot_password_btn -> {
                startActivity(Intent(this@LoginUserActivity, ForgotPasswordActivity::class.java))

                FirebaseAnalyticsUtility.eventLogCapture("Login_Action",
                        "Pushed to Forgot Password","Forgot Password Clicked",this@LoginUserActivity);
            }
            R.id.tv_login_user_btn -> {
                loginUser()

                FirebaseAnalyticsUtility.eventLogCapture("Login_Action",
                        "Login Clicked","login_type: CustomLogin",this@LoginUserActivity);
            }
            R.id.tv_sign_up_btn -> {
                startActivity(Intent(this@LoginUserActivity, RegisterUserActivity::class.java))

                FirebaseAnalyticsUtility.eventLogCapture("Login_Action",
                        "Pushed to Signup Screen","Signup Clicked",this@LoginUserActivity);
            }
            R.id.tv_skip_login_for_now_btn -> {
                // Skipping just closes this screen and returns to whatever screen opened it, with
                // nothing cached.
                finish()

                FirebaseAnalyticsUtility.eventLogCapture("Login_Action",
                        "Skipped To Home","Skip For Now Clicked",this@LoginUserActivity);
            }
            R.id.sign_out -> {
                googleSignOutUser()
            }
            R.id.fb_sign_out -> {
                LoginManager.getInstance().logOut()
                Utility.shortToast(this@LoginUserActivity, "User Logged Out..!!")
            }
        }
    }



    /**
     * Any Facebook session is cleared before every custom login attempt, whether or not validation
     * passes.
     */
    private fun loginUser() {
        LoginManager.getInstance().logOut()
        if (isValidationSuccessful()) {
            // Old field errors are cleared only on the valid path; on the invalid path
            // showValidationErrors sets or clears each error itself.
            makeEveryValidationFieldNull()
            showProgress()
            // If the config URL or auth key is null, an empty string is sent instead.
            loginPresenter?.postCustomLoginUser(
                this@LoginUserActivity,
                ConfigData.loginUserUrl ?: "",
                getCustomLoginPostModel(),
                ConfigData.socialLoginAuthKey ?: ""
            )
        } else {
            showValidationErrors()
        }
    }

    /**
     * The email is trimmed but the password is sent exactly as typed, and app is always "1".
     */
    private fun getCustomLoginPostModel(): CustomLoginPostModel {
        val customLoginPostModel = CustomLoginPostModel()
        val customLoginPostDataModel = CustomLoginPostDataModel()
        customLoginPostDataModel.emailId = ed_login_email_address.text.toString().trim()
        customLoginPostDataModel.password = ed_login_password.text.toString()
        customLoginPostDataModel.app = "1"
        customLoginPostModel.data = customLoginPostDataModel
        return customLoginPostModel
    }


    private fun isValidationSuccessful(): Boolean {
        return (!((ed_login_email_address.text.toString().isEmpty()) ||
                (ed_login_password.text.toString().isEmpty())) &&
                (isEmailValid(ed_login_email_address.text.toString().trim())))
    }

    private fun makeEveryValidationFieldNull() {
        login_email_address_input_layout.error = null
        login_password_input_layout.error = null
    }

    /**
     * Each field is checked on its own so both errors can show at once. When both fail, the
     * password layout requests focus last and ends up holding it.
     */
    private fun showValidationErrors() {
        if (ed_login_email_address.text.toString().isEmpty()) {
            login_email_address_input_layout.error = "This field is mandatory."
            login_email_address_input_layout.requestFocus()
        } else if (!isEmailValid(ed_login_email_address.text.toString().trim())) {
            login_email_address_input_layout.error = "Email Address not valid."
            login_email_address_input_layout.requestFocus()
        } else {
            login_email_address_input_layout.error = null
        }

        if (ed_login_password.text.toString().isEmpty()) {
            login_password_input_layout.requestFocus()
            login_password_input_layout.error = "This field is mandatory."
        } else {
            login_password_input_layout.error = null
        }
    }

    private fun isEmailValid(emailId: String): Boolean {
        // Regex.matches requires the whole string to fit the platform email pattern, not just part
        // of it.
        return Patterns.EMAIL_ADDRESS.toRegex().matches(emailId)
    }


    /**
     * Builds three fixed slides, uses PagerSnapHelper so the horizontal list stops on one slide at
     * a time, adds the circular indicator and starts the auto-scroll.
     */
    private fun setMovingSliderAdapter() {
        val data = ArrayList<SliderMovingItem>()
        data.add(SliderMovingItem(R.drawable.ic_win_a_jersey_image, resources.getString(R.string.chance_to_win_jersey_txt)))
        data.add(SliderMovingItem(R.drawable.ic_spin_the_wheel_image,resources.getString(R.string.spin_the_wheel_txt)))
        data.add(SliderMovingItem(R.drawable.ic_access_to_match_highlights_image,resources.getString(R.string.exclusive_access_to_highlights_txt)))

        PagerSnapHelper().attachToRecyclerView(rv_login_moving_slider)
        horizontalLayoutManager = LinearLayoutManager(this@LoginUserActivity, RecyclerView.HORIZONTAL, false)

        movingSliderAdapter = AutoMovingSliderAdapter(this@LoginUserActivity, data)
        rv_login_moving_slider?.layoutManager = horizontalLayoutManager
        rv_login_moving_slider?.adapter = movingSliderAdapter
        rv_login_moving_slider?.addItemDecoration(CircularPagerIndicatorDecoration())
        autoScrollMovingSlider(data)
        movingSliderAdapter?.notifyDataSetChanged()
    }


    /**
     * The runnable first fires 2 seconds after setup and reposts itself on every run. With three
     * slides the targets go 0, 1, 2, then scrollToPosition equals 3 and is reset to 0 before the
     * next scroll.
     */
    private fun autoScrollMovingSlider(data: ArrayList<SliderMovingItem>) {
        movingSliderRunnable = object : Runnable{
            override fun run() {
                if (scrollToPosition == data.size){
                    scrollToPosition = 0
                }
                rv_login_moving_slider?.smoothScrollToPosition(scrollToPosition)
                scrollToPosition++
                movingSliderHandler?.postDelayed(this, 2000L)
            }
        }
        movingSliderRunnable?.let { movingSliderHandler?.postDelayed(it, 2000L) }

        // After any scroll state change, including user swipes, the next target becomes the slide
        // after the first fully visible one. If the user lands on slide 2, the target becomes 3,
        // which the runnable wraps to 0. A result of -1 means no slide is fully visible, so the
        // current target is kept.
        rv_login_moving_slider?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val postPosition = horizontalLayoutManager?.findFirstCompletelyVisibleItemPosition()
                if ((postPosition != null) && (postPosition != -1)){
                    scrollToPosition = postPosition + 1
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable stops the self-reposting loop from touching the
        // RecyclerView after the activity is destroyed.
        movingSliderRunnable?.let { movingSliderHandler?.removeCallbacks(it) }
    }


    override fun showProgress() {
        login_user_progress_bar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        login_user_progress_bar?.visibility = View.GONE
    }

    /**
     * Requesting an ID token for the web client id is what gives handleGoogleSignInResult a token
     * to turn into a Firebase credential.
     */
    private fun configureGoogleSignIn() {
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun registerFacebookCallback() {
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, this)
    }


    private fun googleSignInUser() {
        val signInIntent = googleSignInClient.signInIntent
        // The result comes back in onActivityResult under GOOGLE_SIGN_IN_REQUEST_CODE.
        startActivityForResult(signInIntent, AppConstants.GOOGLE_SIGN_IN_REQUEST_CODE)
    }

    /**
     * Signs out of Firebase first, then signs out of the Google client asynchronously. The toast
     * appears when that task completes, whether or not it succeeded.
     */
    private fun googleSignOutUser() {
        auth.signOut()
        googleSignInClient.signOut().addOnCompleteListener(this, object :
            OnCompleteListener<Void> {
            override fun onComplete(it: Task<Void>) {
                Utility.shortToast(this@LoginUserActivity, "User Logged Out..!!")
            }
        })

    }

    /**
     * The Google ID token is exchanged for a Firebase credential, and the social login is posted
     * only if the Firebase sign-in succeeds. Null account fields become empty strings, and
     * isFbLogin is false, which selects the Google client id.
     */
    private fun handleGoogleSignInResult(idToken: String, googleSignInAccount: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential).addOnCompleteListener(this, object :
            OnCompleteListener<AuthResult> {
            override fun onComplete(task: Task<AuthResult>) {
                if (task.isSuccessful) {
                    loginPresenter?.postSocialLoginData(
                        this@LoginUserActivity,
                        ConfigData.socialLoginUserUrl ?: "",
                        getSocialLoginModel(
                            googleSignInAccount.id ?: "",
                            googleSignInAccount.email ?: "",
                            googleSignInAccount.givenName ?: "",
                            googleSignInAccount.displayName ?: "",
                            googleSignInAccount.photoUrl?.toString() ?: "",
                            false
                        ), ConfigData.socialLoginAuthKey ?: ""
                    )
                } else {
                    Utility.shortToast(this@LoginUserActivity, "Login Failed..!!")
                }
            }
        })
    }

    /**
     * Besides building the request body, this stores the matching LoginClientIdEnum value in
     * shared preferences as a side effect. The body uses client id "2" for Facebook and "4" for
     * Google, and app is always "1".
     */
    private fun getSocialLoginModel(
        socialId: String?,
        emailId: String?,
        name: String?,
        socialUserName: String?,
        socialUserImageUrl: String?,
        isFbLogin: Boolean
    ): SocialLoginPostModel {
        val model = SocialLoginPostModel()

        val data = Data()
        if (isFbLogin) {
            data.clientId = "2"
            sharedPreferences?.setClientId(LoginClientIdEnum.FacebookLogin.clientId)
        } else {
            data.clientId = "4"
            sharedPreferences?.setClientId(LoginClientIdEnum.GoogleLogin.clientId)
        }
        data.socialId = socialId
        data.emailId = emailId
        data.app = "1"
        val user = User()
        user.name = name
        user.socialUserName = socialUserName
        user.socialUserImage = socialUserImageUrl
        data.user = user
        model.data = data
        return model
    }


    private fun getFacebookLoginDetails(loginResult: LoginResult?) {
        // Asks for the current Facebook user, with the result delivered asynchronously to
        // onCompleted on this activity. The fields parameter requests email, name and a large
        // picture.
        val request = GraphRequest.newMeRequest(loginResult?.accessToken, this)
        val parameters = Bundle()
        parameters.putString("fields", "email,name,picture.type(large)")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onSuccess(loginResult: LoginResult?) {
        getFacebookLoginDetails(loginResult)
    }

    override fun onCancel() {
        Utility.shortToast(this@LoginUserActivity, "Login Cancelled")
    }

    override fun onError(exception: FacebookException?) {
        Utility.shortToast(this@LoginUserActivity, exception?.message)
    }

    /**
     * Values are read from response.jsonObject rather than the object parameter. optString returns
     * an empty string for a missing key, so a user without an email is still posted. The image URL
     * is nested under picture.data.url, and the Facebook name is used as both name and
     * socialUserName. Any exception is only printed, and nothing is posted.
     */
    override fun onCompleted(`object`: JSONObject?, response: GraphResponse?) {
        try {
            val socialUserName = response?.jsonObject?.optString("name")
            val email = response?.jsonObject?.optString("email")
            val id = response?.jsonObject?.optString("id")
            val socialUserImageUrl = response?.jsonObject?.optJSONObject("picture")?.optJSONObject("data")?.optString("url")

            loginPresenter?.postSocialLoginData(
                this@LoginUserActivity,
                ConfigData.socialLoginUserUrl ?: "",
                getSocialLoginModel(id, email, socialUserName, socialUserName, socialUserImageUrl, true),
                ConfigData.socialLoginAuthKey ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google request code is handled here; every other request code is passed to the
        // Facebook callback manager.
        when (requestCode) {
            AppConstants.GOOGLE_SIGN_IN_REQUEST_CODE -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    // getResult throws ApiException when Google sign-in fails or is cancelled, and
                    // that case is caught below and shown as a toast.
                    val account = task.getResult(ApiException::class.java)!!
                    Log.d("Tag", "firebaseAuthWithGoogle:" + account.id)
                    // A missing ID token is passed on as an empty string.
                    handleGoogleSignInResult(account.idToken ?: "", account)
                } catch (e: ApiException) {
                    Utility.shortToast(this@LoginUserActivity, e.message)
                }
            }
            else -> {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Marks the user as logged in by storing the guid, a logged-in flag and the whole login
     * response in shared preferences.
     */
    private fun setCachedUserGuid(cachedUserGuid: String,loginResponse:AppLoginResponse) {
        sharedPreferences?.setCachedUserGuid(cachedUserGuid)
        sharedPreferences?.setIsUserLoggedIn(true)
        sharedPreferences?.setUserData(loginResponse)

    }

}
