/*
 * Obtains a Firebase messaging token, caches it in the "app_preference" shared preferences
 * together with the app version code, and posts the device's event subscriptions to a configured
 * notification server. registerFCM starts an asynchronous token request; on success the token and
 * version are saved, the listener (the Context passed in) is called, and a background task posts
 * the opt-in list. unRegisterFCM posts the same list with the opt-out flag and records the outcome
 * under "notifications_enabled". checkFCMRegID reads the cached token back and treats it as absent
 * once the version code changes. The fields mPrefs, regid and fcm_result are shared across these
 * paths and filled lazily.
 */
package com.alvarex.delhi.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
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

public class FCMHandler {
    private static final String TAG = FCMHandler.class.getSimpleName();
    Context mContext;
    GoogleCloudMessaging gcm;
    /**
     * One result object is reused by checkFCMRegID and the token callback, so a caller still
     * holding it sees later changes to regId and isExists.
     */
    fcmDetails fcm_result;
    String regid = "";
    SharedPreferences mPrefs;
    String MyPREFERENCES = "app_preference";
    private onFCMRegistered mListener;
    private String SENDER_ID = "YOUR_SENDER_ID";

    public FCMHandler(Context context) {
        this.mContext = context;
        fcm_result = new fcmDetails();
        fcm_result.regId = "";
        fcm_result.isExists = false;
        // The context must implement onFCMRegistered or this cast throws ClassCastException.
        mListener = (onFCMRegistered) context;

    }

    /**
     * Method to Initiate FCM Registration
     */
    public void registerFCM() {

        getDeviceToken();

    }


    /**
     * Only posts the opt-out flag "D" in the background; the cached token stays in preferences.
     */
    public void unRegisterFCM() {
        new SetNotificationDisableAsync().execute();
    }


    /*
     * Return existing FCM Registration Details
     * */
    public fcmDetails checkFCMRegID() {
        // getRegistrationId reads mPrefs on its first line, so the preferences must be loaded
        // before that call.
        mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        regid = getRegistrationId();

        // An empty string means no cached token or a changed app version; fcm_result then keeps
        // whatever values it already holds, such as the "Error" set by a failed token request.
        if (!regid.isEmpty()) {
            fcm_result.regId = regid;
            fcm_result.isExists = true;
            System.out.println("Device Token :" + fcm_result.regId);
        }

        return fcm_result;
    }


    private static final String PROPERTY_APP_VERSION = "appVersion";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     * <p>
     * If result is empty, the app needs to register.
     *
     * @return registration ID, or empty string if there is no existing
     * registration ID.
     */
    private String getRegistrationId() {
        String registrationId = mPrefs.getString("gcm_key", "");
        if (registrationId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }

        if (mPrefs == null)
            mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Check if app was updated; if so, it must clear the registration ID
        // since the existing regID is not guaranteed to work with the new
        // app version.
        int registeredVersion;
        // Example: a stored version of 5 with an installed version of 6 returns "", so the caller
        // treats the device as unregistered until registerFCM saves a new token and version.
        if (mPrefs.contains(PROPERTY_APP_VERSION)) {
            registeredVersion = mPrefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
            int currentVersion = getAppVersion();
            if (registeredVersion != currentVersion) {
                Log.i(TAG, "App version changed.");
                return "";
            }
        } else {
            // No version was stored yet, so the current one is recorded and the cached token is
            // accepted as it is.
            int appVersion = getAppVersion();
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putInt(PROPERTY_APP_VERSION, appVersion);
            editor.apply();

        }
        return registrationId;
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private int getAppVersion() {
        try {
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * The opt argument is "I" to subscribe or "D" to unsubscribe, and the same fourteen event IDs
     * are sent either way. Returns true only when a response line equals "1" ignoring case; any
     * exception, including network or HTTP errors raised by getInputStream, is printed and gives
     * false.
     */
    public boolean setUserNotifications(String enable) {

        try {

            JSONArray arrSetting = new JSONArray(); // event subscription JSON Array

            // Request Parameters
            arrSetting.put(eventSubscription(enable, 2));
            arrSetting.put(eventSubscription(enable, 6));
            arrSetting.put(eventSubscription(enable, 8));
            arrSetting.put(eventSubscription(enable, 9));
            arrSetting.put(eventSubscription(enable, 13));
            arrSetting.put(eventSubscription(enable, 14));
            arrSetting.put(eventSubscription(enable, 16));
            arrSetting.put(eventSubscription(enable, 18));
            arrSetting.put(eventSubscription(enable, 19));
            arrSetting.put(eventSubscription(enable, 20));
            arrSetting.put(eventSubscription(enable, 24));
            arrSetting.put(eventSubscription(enable, 25));
            arrSetting.put(eventSubscription(enable, 26));
            arrSetting.put(eventSubscription(enable, 27));

            String settings = arrSetting.toString();

            if (mPrefs == null)
                mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            // Reads the token saved by the token callback; if none was saved, an empty token is
            // sent.
            String gcmKey = mPrefs.getString("gcm_key", "");

            String deviceId =  Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            String appId =   ConfigData.notificationAppId;

            JSONObject userSetting = new JSONObject();
            // The array is serialized and then parsed into a new JSONArray that carries the same
            // entries.
            userSetting.put("settings", new JSONArray(settings));
            userSetting.put("appID", appId);
            userSetting.put("leagueID", "0");
            userSetting.put("userID", "0");
            userSetting.put("langID", "1");
            userSetting.put("deviceid", deviceId);
            userSetting.put("token", gcmKey);

            JSONObject finalObj = new JSONObject();
            finalObj.put("userSetting", userSetting);


            URL url = new URL(ConfigData.notificationUrl);

            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setInstanceFollowRedirects(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json");
            con.setRequestProperty("charset", "utf-8");
            con.setUseCaches(false);

            // writeBytes keeps one byte per char, so only characters up to U+00FF come through
            // unchanged in the body.
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            wr.writeBytes(finalObj.toString());
            wr.flush();
            wr.close();
            InputStream ins = con.getInputStream();
            InputStreamReader isr = new InputStreamReader(ins);
            BufferedReader in = new BufferedReader(isr);
            String line = "";
            // Scans the body line by line; the first line equal to "1" ends the call with true,
            // and other lines are only printed.
            while ((line = in.readLine()) != null) {
                Log.d("gcmtest", "Service Enable" + line);
                if (line.equalsIgnoreCase("1")) {
                    in.close();
                    con.disconnect();
                    return true;

                } else {
                    System.out.println("Notifications  Error: " + line);

                }

            }
            con.disconnect();
            // The loop ends only at end of stream, so read() returns -1 here and the method
            // returns false.
            return (in.read() == 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds one subscription entry with defaults value "1109" and subID "3"; event IDs 25, 26 and
     * 27 overwrite these with subID "1" and value "4". For example, eventSubscription("I", 26)
     * yields opt "I", eventID 26, value "4" and subID "1". On JSONException the partly filled
     * object is still returned.
     */
    private JSONObject eventSubscription(String opt, int eventId) {
        JSONObject sportEvent = new JSONObject();
        try {
            sportEvent.put("opt", opt);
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
     * Non-static inner class, so each instance holds a reference to its FCMHandler.
     */
    public class fcmDetails {
        public String regId;
        public boolean isExists;
    }

    /**
     * Implemented by the Context given to the constructor; it is called with null when the token
     * request succeeds and with fcm_result when it fails.
     */
    public interface onFCMRegistered {
        void onTaskCompleted(fcmDetails result);
    }

    /**
     * The token request is asynchronous; the listener below runs on completion, after registerFCM
     * has already returned.
     */
    private void getDeviceToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (task.isSuccessful()) {
                            regid = task.getResult().getToken();
                            System.out.println("FCM Handler Registration Success. Registration ID: " + regid);
                            // isExists is true only when checkFCMRegID finds a cached token, so a
                            // freshly obtained token leaves it false.
                            fcm_result.regId = regid;
                            fcm_result.isExists = false;
                            int appVersion = getAppVersion();
                            if (mPrefs == null)
                                mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                            // The token must be saved before the task below starts, because
                            // setUserNotifications reads it back from "gcm_key".
                            SharedPreferences.Editor editor = mPrefs.edit();
                            editor.putInt(PROPERTY_APP_VERSION, appVersion);
                            editor.putString("gcm_key", fcm_result.regId);
                            editor.apply();
                            Log.d("Token", regid);
                            mListener.onTaskCompleted(null);
                            new SetUserNotificationAsync().execute();

                        } else {
                            // On failure callers see regId "Error" with isExists false, and
                            // nothing is written to preferences.
                            fcm_result.regId = "Error";
                            fcm_result.isExists = false;
                            mListener.onTaskCompleted(fcm_result);
                        }
                    }
                });

    }


    /**
     * Posts the opt-in flag "I" off the main thread once a new token has been saved.
     */
    class SetUserNotificationAsync extends AsyncTask<String, Void, String> {
        boolean response;

        @Override
        protected String doInBackground(String... strings) {
            response = setUserNotifications("I");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }

    }

    class SetNotificationDisableAsync extends AsyncTask<String, Void, String> {
        boolean response;

        @Override
        protected String doInBackground(String... strings) {
            response = setUserNotifications("D");
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // onPostExecute runs on the main thread after the request: a confirmed opt-out stores
            // "false", and any failure stores "true".
            if (mPrefs == null)
                mPrefs = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            if (response)
                mPrefs.edit().putString("notifications_enabled", "false").apply();
            else mPrefs.edit().putString("notifications_enabled", "true").apply();

        }

    }
}
