/*
 * Runs the forgot-password screen. It checks the typed email, builds a request body and hands it
 * to ForgotPasswordPresenter, which reports back through the ForgotPasswordView callbacks to
 * toggle the progress bar and show the server's message. A success status closes the screen, and
 * so does the skip button. Alongside this, a three-slide horizontal carousel advances itself every
 * two seconds through a Handler that reposts one Runnable. A scroll listener and the shared
 * scrollToPosition counter keep that timer in step with manual swipes, and onDestroy removes the
 * pending post.
 */
package com.alvarex.delhi.forgotPassword

import android.os.Bundle
import android.os.Handler
import android.util.Patterns
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alvarex.delhi.CircularPagerIndicatorDecoration
import com.alvarex.delhi.R
import com.alvarex.delhi.ResponseStatusEnum
import com.alvarex.delhi.autoMovingSlider.AutoMovingSliderAdapter
import com.alvarex.delhi.autoMovingSlider.SliderMovingItem
import com.alvarex.delhi.common.config.ConfigData
import com.alvarex.delhi.forgotPassword.model.ForgotPasswordPostDataModel
import com.alvarex.delhi.forgotPassword.model.ForgotPasswordPostModel
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.utils.FirebaseAnalyticsUtility
import com.alvarex.delhi.utils.Utility

class ForgotPasswordActivity : AppCompatActivity(), View.OnClickListener, ForgotPasswordView {
    /**
     * Created in onCreate with this activity as its view; every send click that passes validation
     * goes through it.
     */
    private var forgotPasswordPresenter: ForgotPasswordPresenter? = null
    private var movingSliderAdapter: AutoMovingSliderAdapter? = null

    /**
     * Runs movingSliderRunnable; the same instance is used to cancel it in onDestroy.
     */
    private var movingSliderHandler: Handler? = null
    private var movingSliderRunnable: Runnable? = null
    /**
     * Kept as a field so the scroll listener can ask it which slide is fully visible.
     */
    private var horizontalLayoutManager: LinearLayoutManager? = null

    /**
     * Index of the next slide the timer scrolls to. Both the runnable and the scroll listener
     * write it, and it wraps to 0 once it equals the slide count.
     */
    private var scrollToPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // Called after setContentView so the progress bar can be found; the screen starts with it
        // hidden.
        hideProgress()
        forgotPasswordPresenter = ForgotPasswordPresenter(this)
        // Must exist before setMovingSliderAdapter, which posts the first auto-scroll tick to it.
        movingSliderHandler = Handler()
        setMovingSliderAdapter()

        // Both buttons route to onClick, which tells them apart by view id.
        findViewById<TextView?>(R.id.tv_send_email_btn)?.setOnClickListener(this)
        findViewById<TextView?>(R.id.tv_skip_forgot_password_for_now_btn)?.setOnClickListener(this)
        FirebaseAnalyticsUtility.setCurrentScreenLogCapture(
            this,
            "Forgot_password"
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_send_email_btn -> {
                sendForgotPasswordRequest()
                FirebaseAnalyticsUtility.eventLogCapture(
                    "ForgotPassword_Action",
                    "Forgot Password",
                    "Forgot Password Clicked",
                    this
                )
            }

            R.id.tv_skip_forgot_password_for_now_btn -> {
                // finish() only asks for the screen to close, so the analytics event below still
                // runs.
                finish()
                FirebaseAnalyticsUtility.eventLogCapture(
                    "ForgotPassword_Action",
                    "Skipped To Home",
                    "Skip For Now Clicked",
                    this
                )
            }
        }
    }

    /**
     * Nothing is sent unless validation passes. A passing check also clears any error left from an
     * earlier attempt.
     */
    private fun sendForgotPasswordRequest() {
        if (isValidationSuccessful()) {
            findViewById<TextInputLayout?>(R.id.forgot_password_email_address_input_layout)?.error =
                null

            // The presenter shows progress and later answers through onDataLoad or onDataError.
            forgotPasswordPresenter?.postForgotPassword(
                forgotPasswordUrl = ConfigData.forgotPasswordUserUrl ?: "",
                forgotPasswordPostModel = getForgotPasswordPostModel(),
                authValue = ConfigData.socialLoginAuthKey
            )
        } else {
            showValidationErrors()
        }
    }

    private fun getForgotPasswordPostModel(): ForgotPasswordPostModel {
        val forgotPasswordPostModel = ForgotPasswordPostModel()
        val forgotPasswordPostDataModel = ForgotPasswordPostDataModel()
        val emailId =
            findViewById<TextInputEditText?>(R.id.ed_forgot_password_email_address)?.text.toString()
        // Trimmed here to match the trimmed value that isEmailValid accepted.
        forgotPasswordPostDataModel.emailId = emailId.trim()
        forgotPasswordPostDataModel.isApp = "1"

        forgotPasswordPostModel.data = forgotPasswordPostDataModel
        return forgotPasswordPostModel
    }

    /**
     * Responses of any other type are ignored. Only a status equal to ResponseStatusEnum.Success
     * closes the screen. Any other status leaves it open with the server's message shown, so the
     * user can try again.
     */
    override fun onDataLoad(data: Any?) {
        if (data is AppLoginResponse) {
            if (ResponseStatusEnum.Success.responseStatus == data.data?.status) {
                FirebaseAnalyticsUtility.eventLogCapture(
                    "Forgot_password_Success",
                    "Forgot Password Success",
                    "Forgot Password Link sent to email",
                    this
                )
                Utility.shortToast(this, data.data.message)
                finish()
            } else {
                Utility.shortToast(this, data.data?.message)
            }
        }
    }

    override fun onDataError(error: Any?) {
        // The same message is shown whatever the error; error is not read.
        Utility.shortToast(this, "Opps..!!Something Went Wrong.")
    }

    /**
     * The emptiness test uses the raw text, while the format test uses the trimmed text. For
     * example, "   " passes the first test but fails the second.
     */
    private fun isValidationSuccessful(): Boolean {
        return findViewById<TextInputEditText?>(R.id.ed_forgot_password_email_address)?.text.toString().isNotEmpty()
                && isEmailValid(
            findViewById<TextInputEditText?>(R.id.ed_forgot_password_email_address)?.text.toString().trim()
        )
    }

    /**
     * Repeats the two checks of isValidationSuccessful in the same order, so the first failing
     * check picks the message. Empty text gives the mandatory message; text of spaces only is not
     * empty but fails the pattern once trimmed, so it gets the invalid-address message.
     */
    private fun showValidationErrors() {
        when {
            findViewById<TextInputEditText?>(R.id.ed_forgot_password_email_address)?.text.toString().isEmpty() -> {
                findViewById<TextInputLayout?>(R.id.forgot_password_email_address_input_layout)?.error =
                    "This field is mandatory."
                findViewById<TextInputLayout?>(R.id.forgot_password_email_address_input_layout)?.requestFocus()
            }

            !isEmailValid(
                findViewById<TextInputEditText?>(R.id.ed_forgot_password_email_address)?.text.toString().trim()
            ) -> {
                findViewById<TextInputLayout?>(R.id.forgot_password_email_address_input_layout)?.error =
                    "Email Address not valid."
                findViewById<TextInputLayout?>(R.id.forgot_password_email_address_input_layout)?.requestFocus()
            }

            else -> {
                // Reached only when the text passes both checks, so any earlier error is cleared.
                findViewById<TextInputLayout?>(R.id.forgot_password_email_address_input_layout)?.error =
                    null
            }
        }
    }

    /**
     * Matches Android's built-in Patterns.EMAIL_ADDRESS against the whole string, not a substring.
     */
    private fun isEmailValid(emailId: String): Boolean {
        return Patterns.EMAIL_ADDRESS.toRegex().matches(emailId)
    }

    //******************************** Moving Slider start ********************************
    private fun setMovingSliderAdapter() {
        // Three slides, so the auto-scroll cycles through positions 0, 1 and 2 and then wraps.
        val allAutoMovingSliderImages = ArrayList<SliderMovingItem>()
        allAutoMovingSliderImages.add(
            SliderMovingItem(
                R.drawable.ic_win_a_jersey_image,
                resources.getString(R.string.chance_to_win_jersey_txt)
            )
        )
        allAutoMovingSliderImages.add(
            SliderMovingItem(
                R.drawable.ic_spin_the_wheel_image,
                resources.getString(R.string.spin_the_wheel_txt)
            )
        )
        allAutoMovingSliderImages.add(
            SliderMovingItem(
                R.drawable.ic_access_to_match_highlights_image,
                resources.getString(R.string.exclusive_access_to_highlights_txt)
            )
        )

        // PagerSnapHelper settles each swipe on one slide, so once scrolling stops the listener's
        // fully-visible check can find a position.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(findViewById(R.id.rv_forgot_password_moving_slider))
        horizontalLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        movingSliderAdapter = AutoMovingSliderAdapter(this, allAutoMovingSliderImages)
        findViewById<RecyclerView?>(R.id.rv_forgot_password_moving_slider)?.layoutManager =
            horizontalLayoutManager
        findViewById<RecyclerView?>(R.id.rv_forgot_password_moving_slider)?.adapter =
            movingSliderAdapter

        findViewById<RecyclerView?>(R.id.rv_forgot_password_moving_slider)?.addItemDecoration(
            CircularPagerIndicatorDecoration()
        )

        // Started after the layout manager is set, since the scroll listener reads
        // horizontalLayoutManager.
        autoScrollMovingSlider(allAutoMovingSliderImages)

        movingSliderAdapter?.notifyDataSetChanged()
    }

    /**
     * Posts a runnable that reposts itself. Trace with three slides: after 2 s it scrolls to 0 and
     * sets the counter to 1, then scrolls to 1 and sets 2, then scrolls to 2 and sets 3. The next
     * tick sees 3, resets to 0 and scrolls back to the first slide.
     */
    private fun autoScrollMovingSlider(allAutoMovingSliderImages: ArrayList<SliderMovingItem>) {

        movingSliderRunnable = object : Runnable {
            override fun run() {
                // Wraps only on exact equality with the slide count. The scroll listener can also
                // set the counter to the count, for example 3 after the user leaves slide 2
                // showing, and the next tick then starts over at 0.
                if (scrollToPosition == allAutoMovingSliderImages.size) {
                    scrollToPosition = 0
                }
                findViewById<RecyclerView?>(R.id.rv_forgot_password_moving_slider)?.smoothScrollToPosition(
                    scrollToPosition
                )
                // Advanced after scrolling and reposted with the same delay, so the loop keeps
                // running until its callbacks are removed.
                scrollToPosition++
                movingSliderHandler?.postDelayed(this, 2000) //2000(2 Seconds)
            }
        }
        // First tick, delayed like every later one.
        movingSliderHandler?.postDelayed(movingSliderRunnable!!, 2000)

        // Manual swipes update scrollToPosition, so the next auto-scroll continues after the slide
        // the user left on.
        findViewById<RecyclerView?>(R.id.rv_forgot_password_moving_slider)?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val firstVisibleItem =
                        horizontalLayoutManager?.findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItem != null) {
                        // -1 means no slide is fully visible, as happens mid-scroll, so the last
                        // target is kept. Otherwise the next tick moves on from the slide shown.
                        if (firstVisibleItem != -1) {
                            scrollToPosition = firstVisibleItem + 1
                        }
                    }
                }
            })
    }

    //******************************** Moving Slider end ********************************

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending post so the reposting loop stops with the activity instead of going
        // on touching its views.
        movingSliderRunnable?.let { movingSliderHandler?.removeCallbacks(it) }
    }

    /**
     * The presenter calls both progress methods around each request; onCreate also calls
     * hideProgress.
     */
    override fun showProgress() {
        findViewById<ProgressBar?>(R.id.forgot_password_progress_bar)?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar?>(R.id.forgot_password_progress_bar)?.visibility = View.GONE
    }
}
