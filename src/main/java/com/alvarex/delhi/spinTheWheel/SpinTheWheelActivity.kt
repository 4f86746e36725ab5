/*
 * Shows a spin-and-win web page inside a WebView and handles the way back to DrawerMenuActivity.
 * onCreate sets sharedPreferences first, then calls loadSpinTheWheelWebView, which wires the
 * toolbar, configures the WebView and installs a client. It then loads the configured URL, with a
 * seconds timestamp put in its placeholder, together with headers that carry the user GUID, an
 * auth key and a JSON user summary built by getUrcValue. The client shows a progress bar while
 * pages load and hides it when they finish or fail. It closes the screen when navigation reaches
 * the project base URL.
 */
package com.alvarex.delhi.spinTheWheel

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.alvarex.delhi.ApplicationSharedPreferences
import com.alvarex.delhi.DrawerMenuActivity
import com.alvarex.delhi.R
import com.alvarex.delhi.common.config.ConfigData
import com.alvarex.delhi.spinTheWheel.model.UrcModel
import com.alvarex.delhi.utils.FirebaseAnalyticsUtility

class SpinTheWheelActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate before the page loads. If it were null, the headers would fall back to an
     * empty "_usc" and the "_urc" JSON would carry no user fields.
     */
    var sharedPreferences: ApplicationSharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spin_the_wheel)
        sharedPreferences = ApplicationSharedPreferences(this)
        loadSpinTheWheelWebView()
    }

    override fun onClick(v: View?) {
        // Only the toolbar back arrow is handled. Starting the drawer and then finishing replaces
        // this screen instead of popping back.
        when(v?.id)
        {
            R.id.back_img -> {
                startActivity(Intent(this, DrawerMenuActivity::class.java))
                finish()
            }
        }
    }

    private fun setToolbar()
    {
        findViewById<ImageView>(R.id.back_img)?.setOnClickListener(this)
        findViewById<TextView>(R.id.header_title_txt)?.text = resources.getString(R.string.spin_and_win_toolbar_header_txt)
    }

    private fun loadWebViewSettings()
    {
        // Scripts and DOM storage are turned on so the loaded page can run JavaScript and use
        // localStorage.
        findViewById<WebView>(R.id.spin_the_wheel_web_view)?.settings?.javaScriptEnabled = true
        findViewById<WebView>(R.id.spin_the_wheel_web_view)?.settings?.domStorageEnabled = true
        findViewById<WebView>(R.id.spin_the_wheel_web_view)?.setWebChromeClient(WebChromeClient())
        findViewById<WebView>(R.id.spin_the_wheel_web_view)?.settings?.javaScriptCanOpenWindowsAutomatically = true

        // Mixed-content settings exist only from Lollipop; compatibility mode lets an HTTPS page
        // load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<WebView>(R.id.spin_the_wheel_web_view)?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Remote WebView debugging is enabled only when the installed build is debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Consuming long clicks and disabling them stops the WebView's text-selection menu from
        // appearing.
        findViewById<WebView>(R.id.spin_the_wheel_web_view)?.setOnLongClickListener { return@setOnLongClickListener true }
        findViewById<WebView>(R.id.spin_the_wheel_web_view)?.isLongClickable = false
    }

    private fun loadSpinTheWheelWebView()
    {
        setToolbar()
        loadWebViewSettings()

        // These headers go only with the first loadUrl call. Later navigations reloaded in
        // shouldOverrideUrlLoading are sent without them.
        val headers: MutableMap<String, String> = HashMap()
        headers["_usc"] = sharedPreferences?.getUserGuid() ?: ""
        headers["auth"] = ConfigData.socialLoginAuthKey
        headers["setlogincookie"] = "1"
        headers["_urc"] = getUrcValue()

        // Unix seconds, for example 1234567890 ms gives "1234567", so each open requests a
        // different URL. If the configured URL is null it stays null.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        var spinTheWheelWebViewUrl = ConfigData.spinTheWheelWebViewUrl
        spinTheWheelWebViewUrl = spinTheWheelWebViewUrl?.replace("{{time_stamp}}", timeStamp)

        findViewById<WebView>(R.id.spin_the_wheel_web_view)?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                findViewById<ProgressBar>(R.id.spin_the_wheel_progress_bar)?.visibility = View.VISIBLE
            }

            // Every navigation is intercepted. An exact string match with projectBaseUrl finishes
            // the screen, so a trailing-slash difference will not match. Any other URL is reloaded
            // in the same WebView, and returning true blocks the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                findViewById<ProgressBar>(R.id.spin_the_wheel_progress_bar)?.visibility = View.VISIBLE
                val overrideViewUrl = request?.url?.toString()
                if(overrideViewUrl == ConfigData.projectBaseUrl)
                    finish()
                else
                    view?.loadUrl(overrideViewUrl)
                return true
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                findViewById<ProgressBar>(R.id.spin_the_wheel_progress_bar)?.visibility = View.GONE
            }

            // On newer platforms this overload also fires for failed subresources, so the progress
            // bar can hide before the main page finishes.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                findViewById<ProgressBar>(R.id.spin_the_wheel_progress_bar)?.visibility = View.GONE
            }
        }

        findViewById<WebView>(R.id.spin_the_wheel_web_view)?.loadUrl(spinTheWheelWebViewUrl, headers)
        findViewById<WebView>(R.id.spin_the_wheel_web_view)?.canGoForward()

        FirebaseAnalyticsUtility.setCurrentScreenLogCapture(this, "Landing on Spin Web View")
    }

    /**
     * Builds the "_urc" header JSON from the cached GUID and the stored user's names and image.
     * Every other field is a fixed constant. Null values are left out by Gson, so with no stored
     * user the result holds only the constant keys, e.g. {"email_id":"","is_first_login":"0",...}.
     */
    private fun getUrcValue() : String
    {
        val userGuid = sharedPreferences?.getCachedUserGuid()
        val userData = sharedPreferences?.getUserData()
        val userModel = userData?.data?.user
        val spinTheWheelUrc = UrcModel()
        spinTheWheelUrc.user_guid = userGuid
        spinTheWheelUrc.name = userModel?.name
        spinTheWheelUrc.first_name = userModel?.firstName
        spinTheWheelUrc.last_name = userModel?.lastName
        spinTheWheelUrc.email_id = ""
        spinTheWheelUrc.is_first_login = "0"
        spinTheWheelUrc.favourite_club = ""
        spinTheWheelUrc.edition = ""
        spinTheWheelUrc.status = "1"
        spinTheWheelUrc.is_custom_image = "1"
        spinTheWheelUrc.social_user_image = userModel?.socialUserImage
        spinTheWheelUrc.profile_completion_percentage = "100"
        spinTheWheelUrc.client_id = "4"
        return Gson().toJson(spinTheWheelUrc)
    }
    /**
     * super first runs the default back handling, and the drawer activity is then started in this
     * screen's place.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, DrawerMenuActivity::class.java))
        finish()
    }
}
