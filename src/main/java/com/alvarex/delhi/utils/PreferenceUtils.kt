/*
 * Reads and writes one boolean flag in the given SharedPreferences under a private key.
 */
package com.alvarex.delhi.utils

import android.content.SharedPreferences

private const val PROJECT_PLASMA = "project_plasma"

fun getIsProjectPlasmaStatus(sharedPreferences: SharedPreferences): Boolean {
    // Returns false when the flag has never been stored.
    return sharedPreferences.getBoolean(PROJECT_PLASMA, false)
}

fun storeIsProjectPlasmaStatus(sharedPreferences: SharedPreferences, data: Boolean) {
    storeBoolean(sharedPreferences, PROJECT_PLASMA, data)
}

private fun storeBoolean(sharedPreferences: SharedPreferences, key: String, data: Boolean) {
    val editor = sharedPreferences.edit()
    editor.putBoolean(key, data)
    // apply saves to disk in the background, but later reads see the new value at once.
    editor.apply()
}
