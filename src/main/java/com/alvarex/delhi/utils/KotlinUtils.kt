/*
 * Opens a web link in a Custom Tab whose toolbars use the app's action bar colour.
 */
package com.alvarex.delhi.utils

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.alvarex.delhi.R

class KotlinUtils {

     fun openCustomWebLink(context: Context, webLink: String?) {
         // A null link returns without doing anything or reporting it.
         if(webLink!=null){
            val webLinkUri: Uri? = Uri.parse(webLink)

            val customTabsIntent = CustomTabsIntent.Builder()
            customTabsIntent.setToolbarColor(ContextCompat.getColor(context, R.color.actionbar_bg_color))
            // Both bars use the same colour resource, so they match.
            customTabsIntent.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.actionbar_bg_color))
            requireNotNull(customTabsIntent).apply{
                // build() turns the configured builder into the intent that opens the tab from the
                // given context.
                build().launchUrl(context, webLinkUri!!)
            }
        }

    }

}
