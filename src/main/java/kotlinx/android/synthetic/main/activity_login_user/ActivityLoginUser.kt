// The view properties that the Kotlin Android Extensions plugin generated for
// layout/activity_login_user, written out because that plugin no longer exists.
package kotlinx.android.synthetic.main.activity_login_user

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import com.alvarex.delhi.R

/**
 * Each property calls findViewById on every read, with no caching, so code that reads one often
 * can keep it in a local. They extend every Activity but find a view only in one whose layout
 * holds that id.
 */
val Activity.login_google_sign_in_btn: ImageView get() = findViewById(R.id.login_google_sign_in_btn)
val Activity.login_facebook_sign_in_btn: ImageView get() = findViewById(R.id.login_facebook_sign_in_btn)
val Activity.tv_login_forgot_password_btn: TextView get() = findViewById(R.id.tv_login_forgot_password_btn)
val Activity.tv_login_user_btn: TextView get() = findViewById(R.id.tv_login_user_btn)
val Activity.tv_sign_up_btn: TextView get() = findViewById(R.id.tv_sign_up_btn)
val Activity.tv_skip_login_for_now_btn: TextView get() = findViewById(R.id.tv_skip_login_for_now_btn)
/**
 * The input layout carries the error text, while ed_login_email_address holds what is typed;
 * AccountsTest reads errors from the layout and types into the edit text.
 */
val Activity.login_email_address_input_layout: TextInputLayout get() = findViewById(R.id.login_email_address_input_layout)
val Activity.ed_login_email_address: TextInputEditText get() = findViewById(R.id.ed_login_email_address)
val Activity.login_password_input_layout: TextInputLayout get() = findViewById(R.id.login_password_input_layout)
val Activity.ed_login_password: TextInputEditText get() = findViewById(R.id.ed_login_password)
/**
 * The slider that AccountsTest expects to hold three items and to move on by itself.
 */
val Activity.rv_login_moving_slider: RecyclerView get() = findViewById(R.id.rv_login_moving_slider)
val Activity.login_user_progress_bar: ProgressBar get() = findViewById(R.id.login_user_progress_bar)
