/*
 * Runs a sign-up screen with email registration, Google and Facebook sign-in, and a promotional
 * carousel that advances on its own. The form is checked locally, packed into a
 * RegisterUserPostModel and sent through RegisterUserPresenter. The activity passes itself to that
 * presenter as its RegisterView, and onDataLoad handles RegisterResponseModel and AppLoginResponse
 * results. For Google sign-in, the Google account becomes a Firebase credential and then a social
 * login post. For Facebook, the login result leads to a Graph "me" request and then the same post,
 * and onActivityResult sends each returned result to its flow. onCreate must finish its setup
 * before any click, because the lateinit clients and the Handler-driven slider loop are created
 * there; onDestroy stops that loop.
 */
package com.alvarex.delhi.registerUser

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.alvarex.delhi.ApplicationSharedPreferences
import com.alvarex.delhi.CircularPagerIndicatorDecoration
import com.alvarex.delhi.DrawerMenuActivity
import com.alvarex.delhi.R
import com.alvarex.delhi.ResponseStatusEnum
import com.alvarex.delhi.autoMovingSlider.AutoMovingSliderAdapter
import com.alvarex.delhi.autoMovingSlider.SliderMovingItem
import com.alvarex.delhi.common.config.ConfigData
import com.alvarex.delhi.login.LoginUserActivity
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.login.model.postModel.Data
import com.alvarex.delhi.login.model.postModel.SocialLoginPostModel
import com.alvarex.delhi.login.model.postModel.User
import com.alvarex.delhi.registerUser.model.getModel.RegisterResponseModel
import com.alvarex.delhi.registerUser.model.postModel.RegisterUserDataModel
import com.alvarex.delhi.registerUser.model.postModel.RegisterUserModel
import com.alvarex.delhi.registerUser.model.postModel.RegisterUserPostModel
import com.alvarex.delhi.utils.AppConstants
import com.alvarex.delhi.utils.FirebaseAnalyticsUtility
import com.alvarex.delhi.utils.LoginClientIdEnum
import com.alvarex.delhi.utils.Utility
import com.alvarex.delhi.verifyEmail.VerifyEmailActivity

import org.json.JSONObject

/**
 * Acts as the click listener for every button, the Facebook login callback, the Graph request
 * callback and the presenter's view, so most outside events arrive at overrides on this one
 * instance.
 */
class RegisterUserActivity : AppCompatActivity(), View.OnClickListener,
    FacebookCallback<LoginResult>, GraphRequest.GraphJSONObjectCallback,
    RegisterView {

    /**
     * Assigned in onCreate and used only after a successful Google account pick, to turn the
     * Google ID token into a Firebase sign-in.
     */
    private lateinit var auth : FirebaseAuth
    /**
     * Built by configureGoogleSignIn in onCreate; googleSignInUser reads its sign-in intent, so
     * using it before onCreate would throw for an uninitialised lateinit.
     */
    private lateinit var googleSignInClient : GoogleSignInClient
    /**
     * Receives Facebook results forwarded from onActivityResult and passes them on to onSuccess,
     * onCancel or onError here.
     */
    private lateinit var facebookCallbackManager : CallbackManager
    /**
     * Nullable but assigned in onCreate; it stores the chosen login client id and, after a
     * successful social login, the user guid, logged-in flag and user data.
     */
    private var sharedPreferences: ApplicationSharedPreferences?=null

    /**
     * Index of the next carousel item the auto-scroll runnable will move to; both the runnable and
     * the scroll listener write it.
     */
    private var scrollToPosition : Int= 0
    /**
     * Kept in a field so onDestroy can remove the same instance from the handler and end the
     * two-second repost loop.
     */
    private var movingSliderRunnable: Runnable?=null
    /**
     * Created without arguments in onCreate, so it posts onto the main thread's looper that
     * onCreate runs on.
     */
    private var movingSliderHandler: Handler?=null
    private var registerUserPresenter: RegisterUserPresenter ?=null

    private var horizontalLayoutManager: LinearLayoutManager?=null
    private var movingSliderAdapter: AutoMovingSliderAdapter ?= null

    /**
     * Order matters: the layout must be set before hideProgress and the findViewById calls, and
     * the sign-in clients must exist before listeners are attached, because a click could
     * otherwise reach an uninitialised lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_user)

        auth = FirebaseAuth.getInstance()
        sharedPreferences= ApplicationSharedPreferences(this@RegisterUserActivity)
        // Starts with the progress bar hidden, before any request is made.
        hideProgress()

        movingSliderHandler= Handler()
        registerUserPresenter= RegisterUserPresenter(this)
        setMovingSliderAdapter()
        configureGoogleSignIn()
        registerFacebookCallback()

        findViewById<ImageView>(R.id.reg_google_sign_in_btn)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.reg_facebook_sign_in_btn)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_register_btn)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_login_btn)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_skip_register_for_now_btn)?.setOnClickListener(this)

        FirebaseAnalyticsUtility.setCurrentScreenLogCapture(this@RegisterUserActivity,"Signup")
    }

    /**
     * Each analytics event is logged after its action is started, whether or not that action
     * succeeds; for the register button it is logged even when validation fails.
     */
    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.reg_google_sign_in_btn->
            {
                googleSignInUser()
                FirebaseAnalyticsUtility.eventLogCapture("Signup_Action","Signup  Clicked","signup_type: GoogleLogin",this)
            }
            R.id.reg_facebook_sign_in_btn->
            {
                // The result comes back through onActivityResult, which forwards it to
                // facebookCallbackManager and then to onSuccess below.
                LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))

                FirebaseAnalyticsUtility.eventLogCapture("Signup_Action","Signup  Clicked","signup_type: FacebookLogin",this)
            }
            R.id.tv_register_btn->
            {
                registerUser()
                FirebaseAnalyticsUtility.eventLogCapture("Signup_Action","Pop To SignIn","Signup Clicked",this)
            }
            R.id.tv_login_btn->
            {
                // Opens the login screen on top of this one without finishing it, so back returns
                // here.
                startActivity(Intent(this@RegisterUserActivity, LoginUserActivity::class.java))
                FirebaseAnalyticsUtility.eventLogCapture("Signup_Action","Pushed to Login Screen","Login Clicked",this@RegisterUserActivity)
            }
            R.id.tv_skip_register_for_now_btn->
            {
                // Closes this screen without registering; the user lands on whatever activity is
                // under it.
                finish()
                FirebaseAnalyticsUtility.eventLogCapture("Signup_Action","Skipped To Home","Skip For Now Clicked",this)
            }
        }
    }

    /**
     * Sends the request only when every field passes; otherwise it marks each failing field and
     * sends nothing.
     */
    private fun registerUser()
    {
        if (isValidationSuccessful())
        {
            // Clears errors left on the layouts by an earlier failed attempt, since a passing form
            // would otherwise still show them.
            makeEveryValidationFieldNull()

            // Null URL or auth key in ConfigData falls back to an empty string instead of skipping
            // the call.
            registerUserPresenter?.postRegisterUser(
                ConfigData.registerUserUrl ?:"",
                getRegisterUserPostModel(),
                ConfigData.socialLoginAuthKey ?:""
            )
        }
        else
        {
            showValidationErrors()
        }
    }

    /**
     * Builds the request body from the current form text. Names, email and passwords are sent as
     * typed, without the trimming that validation applies.
     */
    private fun getRegisterUserPostModel(): RegisterUserPostModel
    {
        val registerUserPostModel= RegisterUserPostModel()
        val data= RegisterUserDataModel()
        val user= RegisterUserModel()

        user.firstName = findViewById<TextInputEditText>(R.id.ed_register_first_name).text.toString()
        user.lastName = findViewById<TextInputEditText>(R.id.ed_register_last_name).text.toString()
        // Display name is first name, one space, last name; for example "Ana" and "Ruiz" give "Ana
        // Ruiz".
        user.name = findViewById<TextInputEditText>(R.id.ed_register_first_name).text.toString() + " " + findViewById<TextInputEditText>(R.id.ed_register_last_name).text

        data.emailId = findViewById<TextInputEditText>(R.id.ed_register_email_address).text.toString()
        data.password = findViewById<TextInputEditText>(R.id.ed_register_password).text.toString()
        data.confirmPassword = findViewById<TextInputEditText>(R.id.ed_register_confirm_password).text.toString()
        data.app = "1"

        data.user = user
        registerUserPostModel.data = data
        return registerUserPostModel
    }

    /**
     * Dispatches on the result's runtime type; other types fall through the when and are ignored.
     * A Success or Incomplete status counts as success in both branches, and anything else shows
     * the server message as a toast.
     */
    override fun onDataLoad(data: Any?) {
        when(data)
        {
            is RegisterResponseModel->
            {
                if (ResponseStatusEnum.Success.responseStatus == data.data?.status || ResponseStatusEnum.Incomplete.responseStatus == data.data?.status)
                {
                    FirebaseAnalyticsUtility.eventLogCapture("SignupSuccess","Signup  Success","User Registered Successfully",this)
                    Utility.shortToast(this@RegisterUserActivity,"User Registered Successfully..!!")
                    // After a successful registration the screen closes instead of opening a
                    // logged-in screen.
                    finish()
                }
                else
                {
                    Utility.shortToast(this@RegisterUserActivity,data.data?.message)
                }

            }
            is AppLoginResponse->
            {
                if (ResponseStatusEnum.Success.responseStatus == data.data?.status || ResponseStatusEnum.Incomplete.responseStatus == data.data?.status)
                {
                    // The guid, logged-in flag and user data are cached only when the response
                    // carries a guid.
                    if (data.data.userGuid!=null)
                    {
                        data.data.userGuid.let { setCachedUserGuid(it, data) }
                    }

                    // Only an email field that is present and empty leads to email verification; a
                    // null email takes the else branch and goes to the main screen.
                    if (data.data.emailId!=null && data.data.emailId.isEmpty())
                    {
                        startActivity(Intent(this@RegisterUserActivity, VerifyEmailActivity::class.java))
                    }
                    else
                    {
                        Utility.shortToast(this@RegisterUserActivity,"User Logged In Successfully..!!")
                        FirebaseAnalyticsUtility.eventLogCapture("LoginSuccess","Login Success","User Logged In Successfully",this)
                        val intent= Intent(this@RegisterUserActivity, DrawerMenuActivity::class.java)
                        // NEW_TASK with CLEAR_TASK empties the back stack, so back from the drawer
                        // screen does not return to sign-up.
                        intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }

                }
                else
                {
                    Utility.shortToast(this@RegisterUserActivity,data.data?.message)
                }
            }
        }
    }

    /**
     * The error object is ignored, and every failure shows the same generic toast.
     */
    override fun onDataError(error: Any?) {
        Utility.shortToast(this@RegisterUserActivity,"Opps..!!Something Went Wrong.")
    }

    /**
     * Nested checks run in this order: all five fields non-empty, email format, password rules,
     * then password equal to confirmation after trimming. The first failure stops the chain and
     * the method returns false. For example, "Abcdef1! " and "Abcdef1!" match because both are
     * trimmed.
     */
    private fun isValidationSuccessful(): Boolean
    {
        if (findViewById<TextInputEditText>(R.id.ed_register_first_name).text.toString().isNotEmpty())
        {
            if (findViewById<TextInputEditText>(R.id.ed_register_last_name).text.toString().isNotEmpty())
            {
                if (findViewById<TextInputEditText>(R.id.ed_register_email_address).text.toString().isNotEmpty())
                {
                    if (findViewById<TextInputEditText>(R.id.ed_register_password).text.toString().isNotEmpty())
                    {
                        if (findViewById<TextInputEditText>(R.id.ed_register_confirm_password).text.toString().isNotEmpty())
                        {
                            if (isEmailValid(findViewById<TextInputEditText>(R.id.ed_register_email_address).text.toString().trim()))
                            {
                                if (isPasswordValid(findViewById<TextInputEditText>(R.id.ed_register_password).text?.toString()?.trim()?:"null"))
                                {
                                    if (findViewById<TextInputEditText>(R.id.ed_register_password).text.toString().trim()==findViewById<TextInputEditText>(R.id.ed_register_confirm_password).text.toString().trim())
                                    {
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Sets every layout error to null so no field shows a stale message.
     */
    private fun makeEveryValidationFieldNull()
    {
        findViewById<TextInputLayout>(R.id.register_first_name_input_layout).error=null
        findViewById<TextInputLayout>(R.id.register_last_name_input_layout).error=null
        findViewById<TextInputLayout>(R.id.register_email_address_input_layout).error=null
        findViewById<TextInputLayout>(R.id.register_password_input_layout).error=null
        findViewById<TextInputLayout>(R.id.register_confirm_password_input_layout).error=null
    }

    /**
     * Checks every field on its own instead of stopping at the first failure, so all messages show
     * together and each valid field has its old error cleared. Later requestFocus calls replace
     * earlier ones, so focus ends on the last failing field that asks for it.
     */
    private fun showValidationErrors()
    {
        if (findViewById<TextInputEditText>(R.id.ed_register_first_name).text.toString().isEmpty())
        {
            findViewById<TextInputLayout>(R.id.register_first_name_input_layout).requestFocus()
            findViewById<TextInputLayout>(R.id.register_first_name_input_layout).error = "This field is mandatory."
        }
        else
        {
            findViewById<TextInputLayout>(R.id.register_first_name_input_layout).error=null
        }

        if (findViewById<TextInputEditText>(R.id.ed_register_last_name).text.toString().isEmpty())
        {
            findViewById<TextInputLayout>(R.id.register_last_name_input_layout).requestFocus()
            findViewById<TextInputLayout>(R.id.register_last_name_input_layout).error = "This field is mandatory."
        }
        else
        {
            findViewById<TextInputLayout>(R.id.register_last_name_input_layout).error=null
        }

        if (findViewById<TextInputEditText>(R.id.ed_register_email_address).text.toString().isEmpty())
        {
            findViewById<TextInputLayout>(R.id.register_email_address_input_layout).error = "This field is mandatory."
            findViewById<TextInputLayout>(R.id.register_email_address_input_layout).requestFocus()
        }
        else if (!isEmailValid(findViewById<TextInputEditText>(R.id.ed_register_email_address).text.toString().trim()))
        {
            findViewById<TextInputLayout>(R.id.register_email_address_input_layout).error = "Email Address not valid."
            findViewById<TextInputLayout>(R.id.register_email_address_input_layout).requestFocus()
        }
        else
        {
            findViewById<TextInputLayout>(R.id.register_email_address_input_layout).error=null
        }

        if (findViewById<TextInputEditText>(R.id.ed_register_password).text.toString().isEmpty())
        {
            findViewById<TextInputLayout>(R.id.register_password_input_layout).error = "This field is mandatory."
            findViewById<TextInputEditText>(R.id.ed_register_password).requestFocus()
        }
        else if (!isPasswordValid(findViewById<TextInputEditText>(R.id.ed_register_password).text.toString().trim()))
        {
            findViewById<TextInputLayout>(R.id.register_password_input_layout).error = "Password format invalid"
            Utility.longToast(this, resources.getString(R.string.password_validation_not_correct_txt))
            findViewById<TextInputEditText>(R.id.ed_register_password).requestFocus()
        }
        else
        {
            findViewById<TextInputLayout>(R.id.register_password_input_layout).error=null
        }

        // An empty confirmation sets an error but does not move focus.
        if (findViewById<TextInputEditText>(R.id.ed_register_confirm_password).text.toString().isEmpty())
        {
            findViewById<TextInputLayout>(R.id.register_confirm_password_input_layout).error = "This field is mandatory."
        }
        else if (!isPasswordValid(findViewById<TextInputEditText>(R.id.ed_register_password).text.toString().trim()))
        {
            findViewById<TextInputLayout>(R.id.register_confirm_password_input_layout).error = "Password format invalid"
            Utility.longToast(this, resources.getString(R.string.password_validation_not_correct_txt))
            findViewById<TextInputEditText>(R.id.ed_register_password).requestFocus()
        }
        else if (findViewById<TextInputEditText>(R.id.ed_register_password).text.toString().trim()!=findViewById<TextInputEditText>(R.id.ed_register_confirm_password).text.toString().trim())
        {
            findViewById<TextInputLayout>(R.id.register_password_input_layout).error = "Password does not match."
            findViewById<TextInputLayout>(R.id.register_confirm_password_input_layout).error = "Password does not match."
        }
        else
        {
            findViewById<TextInputLayout>(R.id.register_password_input_layout).error=null
            findViewById<TextInputLayout>(R.id.register_confirm_password_input_layout).error=null
        }
    }

    /**
     * Uses the Android platform's built-in email address pattern and needs the whole string to
     * match.
     */
    private fun isEmailValid(emailId: String): Boolean
    {
        return Patterns.EMAIL_ADDRESS.matcher(emailId).matches()
    }

    // Requires a lower-case letter, an upper-case letter, a digit, a special character and at least 8 characters
    private fun isPasswordValid(password: String): Boolean
    {
        // Only zero-width lookaheads are anchored at the start, so find returns a match exactly
        // when all of them hold anywhere in the string. "Abcdef1!" passes, and "abcdef1!" fails
        // because it has no upper-case letter.
        val pattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[!@#$%^&*])(?=.{8,})"
        return pattern.toRegex().find(password) != null
    }


    /**
     * Fills the carousel with three fixed items, one per drawable and string pair.
     */
    private fun setMovingSliderAdapter()
    {
        val movingSliderItems= ArrayList<SliderMovingItem>()
        movingSliderItems.add(
            SliderMovingItem(
                R.drawable.ic_win_a_jersey_image,
                resources.getString(R.string.chance_to_win_jersey_txt)
            )
        )
        movingSliderItems.add(
            SliderMovingItem(
                R.drawable.ic_spin_the_wheel_image,
                resources.getString(R.string.spin_the_wheel_txt)
            )
        )
        movingSliderItems.add(
            SliderMovingItem(
                R.drawable.ic_access_to_match_highlights_image,
                resources.getString(R.string.exclusive_access_to_highlights_txt)
            )
        )


        // PagerSnapHelper makes each fling or scroll settle on a single item, so the slider moves
        // one page at a time.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rv_register_moving_slider))

        horizontalLayoutManager = LinearLayoutManager(this@RegisterUserActivity, LinearLayoutManager.HORIZONTAL, false)
        movingSliderAdapter= AutoMovingSliderAdapter(this@RegisterUserActivity, movingSliderItems)
        findViewById<RecyclerView>(R.id.rv_register_moving_slider)?.layoutManager = horizontalLayoutManager
        findViewById<RecyclerView>(R.id.rv_register_moving_slider)?.adapter = movingSliderAdapter
        findViewById<RecyclerView>(R.id.rv_register_moving_slider)?.addItemDecoration(CircularPagerIndicatorDecoration())

        // The loop starts here, and its first move happens two seconds later, after the adapter is
        // in place.
        autoScrollMovingSlider(movingSliderItems)
        movingSliderAdapter?.notifyDataSetChanged()
    }

    /**
     * Self-reposting loop: every two seconds it scrolls to scrollToPosition and advances it. With
     * three items it visits 0, 1, 2, then sees 3, resets to 0 and starts again. It runs until
     * onDestroy removes the runnable.
     */
    private fun autoScrollMovingSlider(movingSliderItems: ArrayList<SliderMovingItem>)
    {

        movingSliderRunnable= object : Runnable{
            override fun run() {
                // Wraps before scrolling so the index stays within 0 to size minus 1.
                if (scrollToPosition==movingSliderItems.size)
                {
                    scrollToPosition=0
                }
                findViewById<RecyclerView>(R.id.rv_register_moving_slider)?.smoothScrollToPosition(scrollToPosition)
                scrollToPosition++
                movingSliderHandler?.postDelayed(this, 2000)
            }
        }

        movingSliderHandler?.postDelayed(movingSliderRunnable!!, 2000)

        // Keeps the loop in step with manual swipes: when the scroll state changes, the next
        // target becomes the item after the first fully visible one. If that is the last item, the
        // index becomes the size and the runnable wraps it to 0.
        findViewById<RecyclerView>(R.id.rv_register_moving_slider)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val position: Int? = horizontalLayoutManager?.findFirstCompletelyVisibleItemPosition()
                // Skips updates when the layout manager is missing or no item is fully visible,
                // for example during a swipe.
                if (position!=-1 && position!=null)
                {
                    scrollToPosition = position + 1
                }
            }
        })
    }

    /**
     * Asks Google for an ID token for the configured web client id, plus the email.
     * handleGoogleSignInResult needs that token to build the Firebase credential.
     */
    private fun configureGoogleSignIn()
    {
        val gso= GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        googleSignInClient=  GoogleSignIn.getClient(this,gso)
    }

    private fun registerFacebookCallback()
    {
        facebookCallbackManager= CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(facebookCallbackManager, this)
    }

    private fun googleSignInUser()
    {
        // The chosen account returns through onActivityResult with GOOGLE_SIGN_IN_REQUEST_CODE.
        startActivityForResult(googleSignInClient.signInIntent, AppConstants.GOOGLE_SIGN_IN_REQUEST_CODE)
    }

    /**
     * Signs in to Firebase first and posts to the social login endpoint only if that sign-in
     * succeeds. Missing account fields are sent as empty strings, and the given name is sent as
     * name with the display name as the social user name.
     */
    private fun handleGoogleSignInResult(
        idToken :String?,
        googleSignInAccount: GoogleSignInAccount
    )
    {
        val credential= GoogleAuthProvider.getCredential(idToken,null)
        auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful)
            {
                registerUserPresenter?.postSocialLoginData(
                    this,
                    ConfigData.socialLoginUserUrl ?:"",
                    getSocialLoginModel(
                        googleSignInAccount.id ?:"",
                        googleSignInAccount.email?:"",
                        googleSignInAccount.givenName ?: "",
                        googleSignInAccount.displayName ?: "",
                        (googleSignInAccount.photoUrl?:"").toString(),
                        false),
                       ConfigData.socialLoginAuthKey ?:""
                   )

            }
            else
            {
                Utility.shortToast(this@RegisterUserActivity,"Login Failed..!!")
            }
        }
    }

    /**
     * Requests the user's email, name and large picture from the Graph API. The response arrives
     * asynchronously in onCompleted on this activity.
     */
    private fun getFacebookLoginDetails(loginResult: LoginResult?)
    {
        val request = GraphRequest.newMeRequest(loginResult?.accessToken, this)
        val parameters = Bundle()
        parameters.putString("fields", "email,name,picture.type(large)")
        request.parameters = parameters
        request.executeAsync()

    }

    /**
     * These three callbacks are reached only through facebookCallbackManager, which is fed by
     * onActivityResult.
     */
    override fun onSuccess(result: LoginResult) = getFacebookLoginDetails(result)
    override fun onCancel() = Toast.makeText(this, "Login Cancelled", Toast.LENGTH_SHORT).show()
    override fun onError(error: FacebookException?) { Toast.makeText(this, error?.message, Toast.LENGTH_SHORT).show() }
    /**
     * Reads from response.jsonObject and ignores the obj parameter. optString gives an empty
     * string for a missing key, and the name is sent both as name and as social user name. Any
     * exception while building or sending is only printed.
     */
    override fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    {
        try {
            val name = response?.jsonObject?.optString("name")
            val email = response?.jsonObject?.optString("email")
            val id = response?.jsonObject?.optString("id")

            var imageUrl: String? = null
            if (response != null) {
                // Follows picture, then data, then url; any missing level leaves imageUrl null.
                imageUrl = response.jsonObject?.optJSONObject("picture")?.optJSONObject("data")?.optString("url")
            }

            registerUserPresenter?.postSocialLoginData(
                this,
                    ConfigData.socialLoginUserUrl ?:"",
                    getSocialLoginModel(
                        id,
                        email,
                        name,
                        name,
                        imageUrl,
                        true),
                    ConfigData.socialLoginAuthKey ?:""
                )

        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Besides building the body, it stores the provider's client id in shared preferences before
     * the request is sent. The string put in the body and the enum value saved are chosen together
     * by isLoggedInFromFacebook.
     */
    private fun getSocialLoginModel(
        socialId: String?,
        emailId: String?,
        name: String?,
        socialUserName: String?,
        socialImageUrl: String?,
        isLoggedInFromFacebook: Boolean
    ): SocialLoginPostModel {

        val socialLoginPostModel= SocialLoginPostModel()
        val data= Data()
        if (isLoggedInFromFacebook)
        {
            data.clientId = "2"
            sharedPreferences?.setClientId(LoginClientIdEnum.FacebookLogin.clientId)
        }
        else
        {
            data.clientId = "4"
            sharedPreferences?.setClientId(LoginClientIdEnum.GoogleLogin.clientId)
        }

        data.socialId = socialId
        data.emailId = emailId
        // Same app value as the email registration body.
        data.app = "1"

        val user= User()
        user.name = name
        user.socialUserName = socialUserName
        user.socialUserImage = socialImageUrl

        data.user = user
        socialLoginPostModel.data = data
        return socialLoginPostModel
    }

    /**
     * Only the Google request code is handled here; every other result is passed to the Facebook
     * callback manager, which decides whether it is a Facebook login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstants.GOOGLE_SIGN_IN_REQUEST_CODE)
        {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try
            {
                // getResult throws ApiException when sign-in failed or was cancelled, which the
                // catch below turns into a toast.
                val account= task.getResult(ApiException::class.java)!!
                Log.d("Tag","firebaseAuthWithGoogle:" + account.id)
                handleGoogleSignInResult(account.idToken ?: "", account)
            }
            catch (e: ApiException)
            {
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
        }
        else
        {
            facebookCallbackManager.onActivityResult(requestCode,resultCode,data)
        }
    }

    /**
     * Called after a successful social login when a guid is present. The guid, logged-in flag and
     * whole response are written together.
     */
    private fun setCachedUserGuid(cachedUserGuid: String, userData: AppLoginResponse) {
        sharedPreferences?.setCachedUserGuid(cachedUserGuid)
        sharedPreferences?.setIsUserLoggedIn(true)
        sharedPreferences?.setUserData(userData)
    }

    /**
     * Removes the pending carousel runnable so the handler stops reposting it for a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        movingSliderRunnable?.let { movingSliderHandler?.removeCallbacks(it) }
    }

    /**
     * Part of RegisterView; the safe call leaves it doing nothing if the layout has no progress
     * bar.
     */
    override fun showProgress()
    {
        findViewById<ProgressBar>(R.id.register_user_progress_bar)?.visibility= View.VISIBLE
    }

    override fun hideProgress()
    {
        // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
        findViewById<ProgressBar>(R.id.register_user_progress_bar)?.visibility= View.GONE
    }
}
