// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar): how a player's
// initialisation ended. The stand-in player fails only for a missing developer key, which the user
// cannot recover from.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS,
    DEVELOPER_KEY_INVALID;

    public boolean isUserRecoverableError() {
        return false;
    }

    /** A dialog telling the error; requestCode is kept for the recovery flow of the real API. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube player could not start: " + name())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
