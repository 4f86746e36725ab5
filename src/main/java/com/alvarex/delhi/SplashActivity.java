/*
 * Runs the launch screen. It plays an intro video only on the first launch and loads remote config
 * through SplashPresenter. After a delay it passes the installed and live version codes to the
 * presenter. The presenter answers through the SplashView callbacks, such as the update dialogs,
 * startNavigation and the deep-link show* methods. startNavigation checks for a stored messaging
 * registration before startApp, which either hands notification extras to the presenter or opens
 * the main drawer screen. Each navigation method finishes this activity. Dialog texts live in
 * fields that must be set before showDialogAlert reads them.
 */
package com.alvarex.delhi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvarex.delhi.common.ActivityNavigator;
import com.alvarex.delhi.common.config.ConfigData;
import com.alvarex.delhi.fcm.FCMHandler;
import com.alvarex.delhi.newsdetail.NewsDetailActivity;
import com.alvarex.delhi.photogallery.PhotoGalleryActivity;
import com.alvarex.delhi.utils.Utility;
import com.alvarex.delhi.videos.DeepLinkVideoDetailActivity;
import com.alvarex.delhi.webView.WebViewActivity;

import java.security.MessageDigest;

public class SplashActivity extends AppCompatActivity implements SplashView, FCMHandler.onFCMRegistered {
    private String storeLink;
    private SplashPresenter presenter;
    private Context context;
    private String titleTxt;
    private String messageTxt;
    private String positiveBtnTxt;
    private String negBtnTxt;
    public static final String INTENT_DATA_ISFROMNOTIFICATION = "isFromNotification";

    /**
     * Saved in onPause and restored in onResume, so the video continues from where it stopped.
     */
    private int videoStartPosition = 0;

    @BindView(R.id.video_view)
    VideoView videoView;

    FCMHandler fcmHandler;

    /**
     * Delay in milliseconds before config results are handled: 7000 while the first-launch video
     * plays, and set to 0 by checkBuildFirstTimeLaunched on later launches.
     */
    private int videoTimeDelay = 7000;
    private SharedPreferences preferences;
    /**
     * Created on the activity's main thread with that thread's looper, so the delayed config
     * handling runs on the UI thread and onResume can cancel it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flags are set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_layout);
        context = this;
        ButterKnife.bind(this);

        // Manually send data to Google Analytic.
        FirebaseAnalytics.getInstance(context).setCurrentScreen(this,"Splash",null);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void startNavigation() {
        notificationRegistration();

    }

    @Override
    public void showForceUpdateDialog() {
        showDialogAlert(ConfigData.FORCE_VERSION_UPDATE);
    }

    @Override
    public void showNormalUpdateDialog() {
        showDialogAlert(ConfigData.NORMAL_VERSION_UPDATE);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDataError(Object o) {
        Toast.makeText(context, "Something went wrong: " , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDataLoad(Object object) {
        // Example: on a first launch, handling starts 7000 ms after the config arrives; on later
        // launches the delay is 0 and it runs on the next pass of the message loop.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConfigData data = (ConfigData) object;

                // The dialog texts and store link are copied from static ConfigData fields, not
                // from the passed object, which is only handed on to appVersionStatus.
                titleTxt = ConfigData.updatePopupHeader;
                messageTxt = ConfigData.updatePopupDesc;
                positiveBtnTxt = ConfigData.updateButtonYes;
                negBtnTxt = ConfigData.updateButtonNo;
                storeLink = ConfigData.storeUrl;

                appVersionStatus(data);
            }
        }, videoTimeDelay);
    }

    private void appVersionStatus(ConfigData data) {
        // installedVersion stays 0 if the package lookup fails.
        int installedVersion = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            installedVersion = pInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.versionUpdate(ConfigData.liveVersion,installedVersion,ConfigData.popupType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if no resume has yet reached the connected branch, hence the
        // check.
        if(null != presenter){
            presenter.detachView();
        }
    }

    private void showNoNetworkDialog() {
        // Fixed texts replace any config texts. No negative text is set because only
        // NORMAL_VERSION_UPDATE adds a negative button.
        titleTxt = "Network Error";
        messageTxt = "Please check your internet connection.";
        positiveBtnTxt = "OK";
        showDialogAlert(ConfigData.NO_NETWORK);
    }

    /**
     * Builds a dialog that cannot be cancelled, with buttons chosen by type. For NO_NETWORK, OK
     * finishes the activity. Both update types open storeLink on the positive button. Only the
     * normal update adds a negative button that continues into the app, so a force update offers
     * no way onward except the store.
     */
    private void showDialogAlert(final int type) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(titleTxt);
            builder.setMessage(messageTxt);
            builder.setPositiveButton(positiveBtnTxt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (type == ConfigData.NO_NETWORK) {
                        finish();
                    } else if (type == ConfigData.NORMAL_VERSION_UPDATE || type == ConfigData.FORCE_VERSION_UPDATE) {
                        try {
                           // If storeLink is null or no app can open it, the exception is caught.
                           // The dialog is already dismissed and the activity stays open.
                           Intent storeIntent =new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(storeLink));
                           startActivity(storeIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            if (type == ConfigData.NORMAL_VERSION_UPDATE) {
                builder.setNegativeButton(negBtnTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startApp();
                    }
                });

            }
            final AlertDialog dialog = builder.create();
            // Not cancelable, so back presses and outside taps cannot dismiss it; the user must
            // pick a button.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void splashVideo() {
        try {
            videoView.setVisibility(View.VISIBLE);
            // Plays the raw resource named "video" through the package name written here. The URI
            // resolves only while the package is com.alvarex.delhi.
            final String videoLink = "android.resource://" + "com.alvarex.delhi"
                    + "/raw/video";
            Uri uri = Uri.parse(videoLink);
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            videoView.start();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so VideoView neither shows its
                    // own error dialog nor calls a completion listener.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Saved before pausing so onResume can seek back to it.
            videoStartPosition = videoView.getCurrentPosition();
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, not only the first. The first launch clears the flag and
            // starts the video, so a later resume in the same session finds the flag false, hides
            // the video and sets the delay to 0.
            checkBuildFirstTimeLaunched(); // video

            // With no connection only the dialog is shown, and no new presenter is created on this
            // resume.
            if (!Utility.checkConnection(context)) {
                showNoNetworkDialog();
            } else {
                // A new presenter is created and the config is reloaded on every resume; the
                // previous one and its pending config handling are dropped first.
                if (presenter != null) {
                    presenter.detachView();
                }
                // Passing null removes every pending callback on this handler, including a delayed
                // config run from an earlier resume.
                handler.removeCallbacksAndMessages(null);
                presenter = new SplashPresenter() ;
                presenter.attachView(this);
                presenter.parseConfigData();
                // Restores the position saved in onPause; it is 0 on the first resume.
                videoView.seekTo(videoStartPosition);
                 videoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void checkBuildFirstTimeLaunched() {
        try {
            // The flag is kept in a private preferences file, so it survives restarts until the
            // app data is cleared. commit writes it synchronously, before the video starts.
            preferences = getApplicationContext().getSharedPreferences("app_preference", MODE_PRIVATE);
            boolean isFirstTime = preferences.getBoolean("isFirstTime", true);
            if (isFirstTime) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirstTime", false);
                editor.commit();
                splashVideo(); // show video splash screen
            } else {
                // Later launches skip the video and handle the config without delay.
                videoTimeDelay = 0;
                videoView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTaskCompleted(FCMHandler.fcmDetails fcmDetails) {
        // Both branches continue into startNavigation; the null branch first stores
        // notifications_enabled as "true". If anything throws, for example when preferences has
        // not yet been assigned in onResume, the main screen opens directly.
        try {
            if (fcmDetails != null) {
                startNavigation();
            } else {
                SharedPreferences.Editor editor = preferences.edit();
                preferences.edit().putString("notifications_enabled", "true").apply();
                editor.apply();

                startNavigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            startMainScreen();
        }
    }

    private void notificationRegistration() {
        fcmHandler = new FCMHandler(this);
        FCMHandler.fcmDetails fcmDetails = fcmHandler.checkFCMRegID();
        // A non-empty stored registration id that is also marked as existing skips registration.
        // Otherwise registerFCM runs, and when onTaskCompleted later calls startNavigation this
        // check is repeated.
        if (!fcmDetails.regId.isEmpty() && fcmDetails.isExists) {
            startApp();
        } else {
            fcmHandler.registerFCM();
        }
    }

    private void startApp() {
        // Any extras on the launching intent are handed to the presenter for deep linking, which
        // needs the presenter created in onResume. With no extras, the main screen opens directly.
        if (getIntent().getExtras() != null) {
            presenter.notificationDeepLink(getIntent().getExtras(), context);
        } else {
            startMainScreen();
        }
    }

    @Override
    public void startHomeScreen() {
        startMainScreen();
    }

    @Override
    public void showMatchCentre(String link) {
        Bundle bundle = new Bundle();
        bundle.putString("web_link", link);
        // Every deep-link target gets deep_link set to true, together with either a web link or a
        // title alias.
        bundle.putBoolean("deep_link", true);
        bundle.putString("web_title",context.getResources().getString(R.string.match_centre));
        ActivityNavigator.navigateFromFragment(context, WebViewActivity.class, bundle);
        // Finishing after navigating removes the splash from the back stack, so back from the
        // target does not return here.
        finish();
    }

    private void startMainScreen() {
        ActivityNavigator.navigateTo(SplashActivity.this,DrawerMenuActivity.class);
        finish();
    }

    @Override
    public void showNewsDetail(String titleAlias) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("deep_link", true);
        bundle.putString("title_alias", titleAlias);
        ActivityNavigator.navigateFromFragment(context, NewsDetailActivity.class, bundle);
        finish();
    }

    @Override
    public void showPhotoDetail(String titleAlias) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("deep_link", true);
        bundle.putString("title_alias", titleAlias);
        ActivityNavigator.navigateFromFragment(context, PhotoGalleryActivity.class, bundle);
        finish();
    }

    @Override
    public void showVideoDetail(String titleAlias) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("deep_link", true);
        bundle.putString("title_alias", titleAlias);
        ActivityNavigator.navigateFromFragment(context, DeepLinkVideoDetailActivity.class, bundle);
        finish();
    }


    public void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
             }
        } catch (Exception e) {
        }
    }


}
