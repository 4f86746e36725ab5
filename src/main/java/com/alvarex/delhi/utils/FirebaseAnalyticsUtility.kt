/*
 * Sends screen views and one-parameter events to Firebase Analytics through companion helpers.
 * Each call fetches the FirebaseAnalytics instance for its context again, and nothing is cached
 * between calls.
 */
package com.alvarex.delhi.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

open class FirebaseAnalyticsUtility {
    companion object {
        fun setCurrentScreenLogCapture(context: Context, screenNameText: String) {
            var mFirebaseAnalytics: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(context)
            // The cast needs an Activity context, and any other Context throws ClassCastException.
            mFirebaseAnalytics.setCurrentScreen(context as Activity, screenNameText, null)
        }

        /**
         * JvmStatic lets Java call this directly on the class, which setCurrentScreenLogCapture
         * does not allow.
         */
        @JvmStatic
        fun eventLogCapture(
            eventName: String,
            parameterName: String,
            parameterValue: String, context: Context
        ) {
            var mFirebaseAnalytics: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            // Every event carries exactly one string parameter.
            bundle.putString(parameterName, parameterValue)
            mFirebaseAnalytics.logEvent(eventName, bundle)
        }
    }

}
