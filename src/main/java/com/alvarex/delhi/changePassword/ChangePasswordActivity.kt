/*
 * Runs the change-password screen: three password fields are validated locally, and on success a
 * request body is built from their trimmed text plus the cached user guid and handed to the
 * presenter. The presenter reports back through showProgress/hideProgress and then onDataLoad or
 * onDataError. A successful response closes the screen, while any other outcome shows a toast and
 * keeps it open. Separately, a horizontal slider of three promo items is advanced every 2 seconds
 * by a Handler runnable. A scroll listener resyncs that runnable's position, and the runnable is
 * removed in onDestroy.
 */
package com.alvarex.delhi.changePassword

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alvarex.delhi.ApplicationSharedPreferences
import com.alvarex.delhi.CircularPagerIndicatorDecoration
import com.alvarex.delhi.R
import com.alvarex.delhi.ResponseStatusEnum
import com.alvarex.delhi.autoMovingSlider.AutoMovingSliderAdapter
import com.alvarex.delhi.autoMovingSlider.SliderMovingItem
import com.alvarex.delhi.changePassword.model.ChangePasswordPostDataModel
import com.alvarex.delhi.changePassword.model.ChangePasswordPostModel
import com.alvarex.delhi.common.config.ConfigData
import com.alvarex.delhi.login.model.getModel.AppLoginResponse
import com.alvarex.delhi.utils.Utility

class ChangePasswordActivity: AppCompatActivity(), View.OnClickListener, ChangePasswordView {

    /**
     * Created in onCreate with this activity as its view; null until then, which is why calls go
     * through ?.
     */
    private var changePasswordPresenter: ChangePasswordPresenter? = null
    /**
     * The handler and runnable are kept in fields so onDestroy can remove the pending auto-scroll
     * callback.
     */
    private var movingSliderHandler: Handler? = null
    private var movingSliderRunnable: Runnable? = null
    private var movingSliderAdapter: AutoMovingSliderAdapter? = null
    private var horizontalLayoutManager: LinearLayoutManager? = null
    /**
     * Index of the next slide to scroll to; reset to 0 when it reaches the list size, and
     * overwritten by the scroll listener.
     */
    private var scrollToPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        // The progress bar stays hidden until a request starts and the presenter calls
        // showProgress.
        this.hideProgress()

        changePasswordPresenter = ChangePasswordPresenter(this)
        // Handler() binds to the looper of the creating thread, here the main thread, so the
        // auto-scroll runnable runs on the UI thread and may touch views.
        movingSliderHandler = Handler()
        this.setMovingSliderAdapter()

        // Lookups are nullable, so if a button is absent from the layout its listener is simply
        // not set.
        findViewById<TextView?>(R.id.tv_change_password_btn)?.setOnClickListener(this)
        findViewById<TextView?>(R.id.tv_skip_change_password_for_now_btn)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_change_password_btn -> {
                this.changePasswordApiCall()
            }

            R.id.tv_skip_change_password_for_now_btn -> {
                // Skipping closes the screen without any request.
                finish()
            }
        }
    }

    private fun changePasswordApiCall() {
        if (this.isValidationSuccessful()) {
            // Errors left from an earlier failed attempt are cleared once the input passes.
            this.makeEveryValidationFieldNull()

            // Null config values are sent as empty strings rather than null.
            changePasswordPresenter?.postChangePassword(
                ConfigData.changePasswordUserUrl.orEmpty(),
                this.getChangePasswordPostModel(),
                ConfigData.socialLoginAuthKey.orEmpty()
            )
        } else {
            // The failing fields are re-read here so each gets its own message.
            this.showValidationErrors()
        }
    }

    private fun getChangePasswordPostModel(): ChangePasswordPostModel {
        val applicationSharedPreferences = ApplicationSharedPreferences(this)
        val changePasswordPostModel = ChangePasswordPostModel()
        val changePasswordPostDataModel = ChangePasswordPostDataModel()

        // The values sent are trimmed, like the ones validation checks.
        changePasswordPostDataModel.userGuid = applicationSharedPreferences.getCachedUserGuid()
        changePasswordPostDataModel.oldPassword = findViewById<TextInputEditText>(
            R.id.ed_old_password
        ).text.toString()
            .trim()
        changePasswordPostDataModel.password = findViewById<TextInputEditText>(
            R.id.ed_new_password
        ).text.toString()
            .trim()
        changePasswordPostDataModel.confirmPassword = findViewById<TextInputEditText>(
            R.id.ed_confirm_new_password
        ).text.toString()
            .trim()
        changePasswordPostDataModel.app = "1"
        changePasswordPostModel.data = changePasswordPostDataModel
        return changePasswordPostModel
    }

    /**
     * Only an AppLoginResponse is handled; other types are ignored. The screen closes only when
     * the status equals the Success enum's value. If data.data is null the comparison fails, and a
     * toast with a null message is shown.
     */
    override fun onDataLoad(data: Any?) {
        if (data is AppLoginResponse) {
            if (ResponseStatusEnum.Success.responseStatus == data.data?.status) {
                Utility.shortToast(this, data.data.message)
                finish()
            } else {
                Utility.shortToast(this, data.data?.message)
            }
        }
    }

    /**
     * The error payload is ignored; the same text is always shown.
     */
    override fun onDataError(errorData: Any?) {
        Utility.shortToast(this, "Opps..!!Something Went Wrong.")
    }

    /**
     * Returns at the first failure; e.g. old "x", new "ab", confirm "ab " gives true, while
     * confirm "ac" gives false.
     */
    private fun isValidationSuccessful(): Boolean {
        // Each field is checked for emptiness first, then new and confirm are compared.
        // Surrounding spaces are ignored, as in the values sent, so "abc " matches "abc".
        return if (findViewById<TextInputEditText>(R.id.ed_old_password).text.toString().trim().length == 0) {
            false
        } else if (findViewById<TextInputEditText>(R.id.ed_new_password).text.toString().trim().length == 0) {
            false
        } else if (findViewById<TextInputEditText>(R.id.ed_confirm_new_password).text.toString().trim().length == 0) {
            false
        } else if (findViewById<TextInputEditText>(R.id.ed_new_password).text.toString().trim() !=
            findViewById<TextInputEditText>(R.id.ed_confirm_new_password).text.toString().trim()
        ) {
            false
        } else true
    }

    /**
     * Unlike isValidationSuccessful, every field is checked so all messages appear at once.
     */
    private fun showValidationErrors() {
        if (findViewById<TextInputEditText>(R.id.ed_old_password).text.toString().trim().length == 0) {
            findViewById<TextInputLayout>(R.id.old_password_input_layout).requestFocus()
            findViewById<TextInputLayout>(R.id.old_password_input_layout).error =
                "This field is mandatory."
        } else {
            findViewById<TextInputLayout>(R.id.old_password_input_layout).error = null
        }

        // When new is filled, its error is cleared here, then may be set again below if it differs
        // from confirm.
        if (findViewById<TextInputEditText>(R.id.ed_new_password).text.toString().trim().length == 0) {
            findViewById<TextInputLayout>(R.id.new_password_input_layout).requestFocus()
            findViewById<TextInputLayout>(R.id.new_password_input_layout).error =
                "This field is mandatory."
        } else {
            findViewById<TextInputLayout>(R.id.new_password_input_layout).error = null
        }


        // An empty confirm field gets no focus request, and a mismatch is not reported while
        // confirm is empty.
        if (findViewById<TextInputEditText>(
                R.id.ed_confirm_new_password
            ).text.toString().trim().length == 0
        ) {
            findViewById<TextInputLayout>(
                R.id.confirm_new_password_input_layout
            ).error =
                "This field is mandatory."
        }
        else if (findViewById<TextInputEditText>(
                R.id.ed_new_password
            ).text.toString().trim() !=
            findViewById<TextInputEditText>(
                R.id.ed_confirm_new_password
            ).text.toString().trim()
        ) {
            // A mismatch marks both the new and the confirm layouts.
            findViewById<TextInputLayout>(R.id.new_password_input_layout).error =
                "Password does not match."
            findViewById<TextInputLayout>(
                R.id.confirm_new_password_input_layout
            ).error =
                "Password does not match."
        } else {
            // Both are cleared only when the two fields match, removing any earlier mismatch
            // message.
            findViewById<TextInputLayout>(R.id.new_password_input_layout).error = null
            findViewById<TextInputLayout>(
                R.id.confirm_new_password_input_layout
            ).error = null
        }
    }

    /**
     * Called only after validation passes, just before the request is sent.
     */
    private fun makeEveryValidationFieldNull() {
        findViewById<TextInputLayout>(R.id.old_password_input_layout).error = null
        findViewById<TextInputLayout>(R.id.new_password_input_layout).error = null
        findViewById<TextInputLayout>(R.id.confirm_new_password_input_layout).error = null
    }

    /**
     * Three fixed slides are shown one at a time: PagerSnapHelper stops each scroll on a single
     * item, and the decoration draws the page indicator.
     */
    private fun setMovingSliderAdapter() {
        val movingImageList = ArrayList<SliderMovingItem>()

        movingImageList.add(
            SliderMovingItem(
                R.drawable.ic_win_a_jersey_image,
                resources.getString(R.string.chance_to_win_jersey_txt)
            )
        )
        movingImageList.add(
            SliderMovingItem(
                R.drawable.ic_spin_the_wheel_image,
                resources.getString(R.string.spin_the_wheel_txt)
            )
        )
        movingImageList.add(
            SliderMovingItem(
                R.drawable.ic_access_to_match_highlights_image,
                resources.getString(R.string.exclusive_access_to_highlights_txt)
            )
        )

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(findViewById<RecyclerView?>(R.id.rv_change_password_moving_slider))

        horizontalLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        movingSliderAdapter = AutoMovingSliderAdapter(this, movingImageList)

        findViewById<RecyclerView?>(R.id.rv_change_password_moving_slider)?.layoutManager =
            horizontalLayoutManager
        findViewById<RecyclerView?>(R.id.rv_change_password_moving_slider)?.adapter =
            movingSliderAdapter
        findViewById<RecyclerView?>(R.id.rv_change_password_moving_slider)?.addItemDecoration(
            CircularPagerIndicatorDecoration()
        )

        //autoScrollMovingSlider is a function which is used to auto scroll the Slider i.e itemImageList
        //which has various images inside it and show it on activity screen.
        autoScrollMovingSlider(movingImageList)

        // Notifies the adapter after the layout manager, adapter and auto-scroll loop are set up.
        movingSliderAdapter?.notifyDataSetChanged()
    }

    /**
     * Each tick scrolls to scrollToPosition, increments it and reposts itself after 2000 ms. With
     * three items the targets run 0, 1, 2, then the counter hits 3 and wraps to 0.
     */
    private fun autoScrollMovingSlider(itemImageList: ArrayList<SliderMovingItem>) {
        //The Runnable interface should be implemented by any class whose instances are intended to be
        //executed by a thread.
        movingSliderRunnable = object : Runnable {
            override fun run() {
                if (scrollToPosition == itemImageList.size) {
                    scrollToPosition = 0
                }
                findViewById<RecyclerView?>(R.id.rv_change_password_moving_slider)?.smoothScrollToPosition(
                    scrollToPosition
                )
                scrollToPosition++
                movingSliderHandler?.postDelayed(this, 2000)
            }
        }
        movingSliderRunnable?.let {
            // The first tick is queued 2000 ms after setup; each later one is posted by run
            // itself.
            movingSliderHandler?.postDelayed(it, 2000)
        }

        findViewById<RecyclerView?>(R.id.rv_change_password_moving_slider)?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                //onScrollStateChanged is a callback method to be invoked when RecyclerView's scroll state changes.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The first fully visible item is read so a manual swipe makes the next tick
                    // continue from where the user stopped.
                    val firstVisiblePosition =
                        horizontalLayoutManager?.findFirstCompletelyVisibleItemPosition()
                    //-1 means no item is completely visible
                    if (firstVisiblePosition != null && firstVisiblePosition != -1) {
                        // Every scroll-state change overwrites the counter, including changes
                        // caused by the auto scroll itself. The next tick moves on to the slide
                        // after the one left fully visible.
                        scrollToPosition = firstVisiblePosition + 1
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the runnable would keep reposting itself every 2 seconds after the activity
        // is destroyed.
        movingSliderRunnable?.let { movingSliderHandler?.removeCallbacks(it) }
    }

    /**
     * Called by the presenter before the interactor runs; hideProgress is called again on either
     * outcome.
     */
    override fun showProgress() {
        findViewById<ProgressBar?>(R.id.change_password_progress_bar)?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar?>(R.id.change_password_progress_bar)?.visibility = View.GONE
    }

}
