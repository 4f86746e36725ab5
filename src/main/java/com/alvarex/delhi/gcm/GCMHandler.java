/*
 * Manages this device's GCM registration token and its server-side notification subscriptions.
 * checkGCMRegID loads the preferences and returns a stored token only if it was saved under the
 * current app versionCode. registerGCM fetches a new token on a background task, saves it as
 * "gcm_key" and then posts an enable request to the notification server, while unRegisterGCM posts
 * a disable request and records the outcome in "notifications_enabled". The constructor's context
 * doubles as the onGCMRegistered listener and must be an Activity for the error dialog, and
 * results pass through one shared gcmDetails instance and the preferences.
 */
package com.alvarex.delhi.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.alvarex.delhi.common.config.ConfigData;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GCMHandler {

    private static final String TAG = "GCMHandler";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    /**
     * Request code handed to the Play Services error dialog; the Activity gets it back in
     * onActivityResult when the user returns from the resolution screen.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    Context mContext;
    GoogleCloudMessaging gcm;
    SharedPreferences mPrefs;

    /**
     * Single result object shared by checkGCMRegID and the registration task; each call mutates
     * and returns this same instance rather than a new one.
     */
    gcmDetails gcm_result;

    String mServerURL = "";
    private String SENDER_ID = "YOUR_GCM_SENDER_ID";
    String regid = "";
    String MyPREFERENCES = "app_preference";
    /**
     * The context this handler was constructed with; its tasks report back to it.
     */
    private onGCMRegistered mListener;

    /**
     * Loads the preferences first because getRegistrationId reads mPrefs on its first line.
     * isExists becomes true only when a token survives the version check; otherwise the shared
     * result keeps its previous fields, which are the empty, false values from the constructor if
     * nothing else has run.
     */
    public gcmDetails checkGCMRegID() {
        mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        regid = getRegistrationId();
        if (!regid.isEmpty()) {
            gcm_result.regId = regid;
            gcm_result.isExists = true;
            System.out.println("Device Token :" + gcm_result.regId);
        }
        return gcm_result;
    }

    public interface onGCMRegistered {
        public void onTaskCompleted(gcmDetails result);
    }

    /**
     * The context must implement onGCMRegistered, or the cast below throws ClassCastException
     * during construction.
     */
    public GCMHandler(Context context) {
        mContext = context;
        gcm_result = new gcmDetails();
        gcm_result.regId = "";
        gcm_result.isExists = false;
        mListener = (onGCMRegistered) context;
    }

    /**
     * Non-static inner class, so instances can only be created through a GCMHandler; regId carries
     * either a token or, after a failed registration, the error message.
     */
    public class gcmDetails {
        public String regId;
        public boolean isExists;
    }


    /**
     * Returns true only for ConnectionResult.SUCCESS. A user-recoverable code shows the Play
     * Services dialog, which needs mContext to be an Activity, while other codes are only logged;
     * both failure paths return false.
     */
    public boolean checkPlayServices() {
        int resultCode;
        resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContext);
        if (resultCode != ConnectionResult.SUCCESS) {
            System.out.println("GCMHandler CheckPlayServices Error: Result Code " + resultCode);

            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, (Activity) mContext, PLAY_SERVICES_RESOLUTION_REQUEST).show();
                System.out.println("GCMHandler CheckPlayServices Dialog Displayed");

            } else {
                Log.i(TAG, "CheckPlayServices Error: This device is not supported.");
            }
            Log.i(TAG, "CheckPlayServices Error: No valid Google Play Services APK found.");
            return false;
        }
        System.out.println("GCMHandler CheckPlayServices Success: Result Code " + resultCode);
        return true;
    }

    public void registerGCM() {
        registerInBackground();
    }

    public void unRegisterGCM() {
        new SetNotificationDisableAsync().execute();
    }

    /**
     * Returns "" when no token is stored or when the versionCode saved with it differs from the
     * running one, so an app update looks like a missing token. Example: stored appVersion 3 with
     * current 4 gives ""; with no stored version, the current one is written and the token is
     * returned.
     */
    private String getRegistrationId() {
        String registrationId = mPrefs.getString("gcm_key", "");

        if (registrationId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }

        if (mPrefs == null) {
            mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        }

        if (mPrefs.contains(PROPERTY_APP_VERSION)) {
            int registeredVersion = mPrefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
            int currentVersion = getAppVersion();
            if (registeredVersion != currentVersion) {
                Log.i(TAG, "App version changed.");
                return "";
            }
        } else {
            int currentVersion = getAppVersion();
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putInt(PROPERTY_APP_VERSION, currentVersion);
            editor.apply();
        }

        return registrationId;
    }

    /**
     * A missing own package becomes an unchecked RuntimeException, so callers need no checked
     * exception handling.
     */
    private int getAppVersion() {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().
                    getPackageInfo(mContext.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Runs off the main thread because gcm.register blocks on the network. doInBackground reports
     * only through its returned string, and the "SUCCESS" prefix is what onPostExecute tests to
     * pick the success branch, so that prefix must stay in step with the check.
     */
    private void registerInBackground() {
        new AsyncTask<Object, Object, Object>()

        {
            @Override
            protected Object doInBackground(Object... params) {
                String msg;
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(mContext);
                    }
                    // The app version is saved here, while the token itself is written later in
                    // onPostExecute, so both keys end up matching for getRegistrationId.
                    if (readConfigFile()) {
                        regid = gcm.register(SENDER_ID);
                        System.out.println("GCM Handler Registration Success. Registration ID: " + regid);
                        msg = "SUCCESS: Device registered, registration ID=" + regid;
                        gcm_result.regId = regid;
                        gcm_result.isExists = false;

                        int appVersion = getAppVersion();
                        if (mPrefs == null) {
                            mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                        }
                        SharedPreferences.Editor editor = mPrefs.edit();
                        editor.putInt(PROPERTY_APP_VERSION, appVersion);
                        editor.apply();

                    } else {
                        System.out.println("GCM Handler Read Config Failed");
                        msg = "ERROR: SENDER ID not set. Check Config File.";
                    }
                } catch (Exception ex) {
                    // Any failure, including a network error inside register, becomes an "ERROR: "
                    // message so onPostExecute takes the failure branch.
                    msg = "ERROR: " + ex.getLocalizedMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(Object msg) {
                String result = String.valueOf(msg);
                System.out.println("GCMHandler RegisterInBackground OnPostExecute result " + result);
                // On success the listener receives null rather than the result object. The enable
                // request starts only after gcm_key is applied, because setUserNotifications reads
                // the token back from the preferences, and apply updates the in-memory values at
                // once.
                if (result.startsWith("SUCCESS")) {
                    if (mPrefs == null) {
                        mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                    }
                    SharedPreferences.Editor editor = mPrefs.edit();
                    editor.putString("gcm_key", gcm_result.regId);
                    editor.apply();
                    mListener.onTaskCompleted(null);
                    new SetUserNotificationAsync().execute();
                } else {
                    // On failure regId holds the error text instead of a token, with isExists
                    // false, and that object goes to the listener.
                    gcm_result.regId = result;
                    gcm_result.isExists = false;
                    mListener.onTaskCompleted(gcm_result);
                }
            }

        }.

                execute();
    }

    /**
     * Sends the disable request, then stores "false" in notifications_enabled when the server
     * answered with a "1" line and "true" otherwise, as strings rather than booleans.
     */
    class SetNotificationDisableAsync extends AsyncTask<String, Void, String> {

        /**
         * Written on the background thread and read in onPostExecute; AsyncTask makes that write
         * visible on the main thread.
         */
        boolean response;

        @Override
        protected String doInBackground(String... params) {

            response = setUserNotifications("D");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (mPrefs == null) {
                mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            }
            if (response) {
                mPrefs.edit().putString("notifications_enabled", "false").apply();
            } else {
                mPrefs.edit().putString("notifications_enabled", "true").apply();
            }

        }

    }


    /**
     * Sends the enable request after a successful registration; the server's answer is kept in
     * response but nothing reads it.
     */
    class SetUserNotificationAsync extends AsyncTask<String, Void, String> {

        boolean response;

        @Override
        protected String doInBackground(String... params) {

            response = setUserNotifications("I");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }

    }


    /**
     * Blocking network call, run from the AsyncTasks above. Builds one subscription entry per
     * listed event ID, wraps them with the app ID, device ID and stored token in a userSetting
     * object, and POSTs it as JSON. Returns true once any response line equals "1", ignoring case;
     * other lines are logged, and any exception yields false.
     */
    public boolean setUserNotifications(String enable) {
        try {
            JSONArray settingsJsonArray = new JSONArray();
            settingsJsonArray.put(eventSubscription(enable, 2));
            settingsJsonArray.put(eventSubscription(enable, 6));
            settingsJsonArray.put(eventSubscription(enable, 9));
            settingsJsonArray.put(eventSubscription(enable, 13));
            settingsJsonArray.put(eventSubscription(enable, 14));
            settingsJsonArray.put(eventSubscription(enable, 16));
            settingsJsonArray.put(eventSubscription(enable, 20));
            settingsJsonArray.put(eventSubscription(enable, 24));
            settingsJsonArray.put(eventSubscription(enable, 25));
            settingsJsonArray.put(eventSubscription(enable, 26));
            settingsJsonArray.put(eventSubscription(enable, 27));

            String settingString = settingsJsonArray.toString();


            if (mPrefs == null) {
                mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            }
            String token = mPrefs.getString("gcm_key", "");
            // ANDROID_ID identifies the device alongside the token, which is "" if no registration
            // has been saved.
            String deviceID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            String appId = ConfigData.notificationAppId;

            JSONObject request = new JSONObject();
            JSONObject userSetting = new JSONObject();
            userSetting.put("settings", new JSONArray(settingString));
            userSetting.put("appID", appId);
            userSetting.put("leagueID", "0");
            userSetting.put("userID", "0");
            userSetting.put("langID", "1");
            userSetting.put("deviceid", deviceID);
            userSetting.put("token", token);
            request.put("userSetting", userSetting);

            String postData = request.toString();

            URL url = new URL(ConfigData.notificationUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            // Redirects are not followed, so the request never moves to a URL other than
            // ConfigData.notificationUrl.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("charset", "utf-8");
            connection.setUseCaches(false);
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.writeBytes(postData);
            wr.flush();
            wr.close();
            //Get Response
            InputStream is = connection.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader rd = new BufferedReader(isr);
            String line;
            while ((line = rd.readLine()) != null) {
                Log.d("gcmtest", "Service Enable" + line);
                // Example: a body of "0" then "1" logs the first line as an error and returns true
                // on the second.
                if (line.equalsIgnoreCase("1")) {
                    rd.close();
                    connection.disconnect();
                    return true;
                } else {
                    System.out.println("Notifications  Error: " + line);
                }

            }

            connection.disconnect();

            if (rd.read() == 0) {
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Builds one subscription entry with the caller's option string copied into opt. Events 25, 26
     * and 27 replace the default value and subID: eventSubscription("I", 25) gets value "4" and
     * subID "1", while event 2 keeps "1109" and "3". A JSONException is only printed, leaving a
     * partly filled object.
     */
    private JSONObject eventSubscription(String option, int eventId) {

        JSONObject sportEvent = new JSONObject();

        try {

            sportEvent.put("opt", option);
            sportEvent.put("eventID", eventId);
            sportEvent.put("value", "1109");
            sportEvent.put("subID", "3");

            if (eventId == 25 || eventId == 26 || eventId == 27) {
                sportEvent.put("subID", "1");
                sportEvent.put("value", "4");
            }

            sportEvent.put("sportID", "1");
            sportEvent.put("userSubID", "0");
            sportEvent.put("leagueID", "ipl");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sportEvent;
    }

    /**
     * Gate checked before registering; a false result makes the task report the SENDER ID error
     * instead of calling register.
     */
    public boolean readConfigFile() {
        return true;
    }
}
