// The view properties that the Kotlin Android Extensions plugin generated for
// layout/activity_verify_email, written out because that plugin no longer exists.
package kotlinx.android.synthetic.main.activity_verify_email

import android.app.Activity
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.alvarex.delhi.R

val Activity.ed_verify_email_address: EditText get() = findViewById(R.id.ed_verify_email_address)
val Activity.ed_verify_otp: EditText get() = findViewById(R.id.ed_verify_otp)
val Activity.tv_send_otp_btn: TextView get() = findViewById(R.id.tv_send_otp_btn)
val Activity.tv_verify_otp_btn: TextView get() = findViewById(R.id.tv_verify_otp_btn)
val Activity.tv_logout_account_btn: TextView get() = findViewById(R.id.tv_logout_account_btn)
val Activity.verify_email_progress_bar: ProgressBar get() = findViewById(R.id.verify_email_progress_bar)
