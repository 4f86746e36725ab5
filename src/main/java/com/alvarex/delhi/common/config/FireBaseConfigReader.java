/*
 * Loads remote settings from Firebase Remote Config, copies them into ConfigData's static fields,
 * and reports the result through the base class's onSuccess or onError. run() sets up the shared
 * instance in developer mode and fetches with a cache interval. Its completion listener activates
 * the fetched values only when the fetch succeeded. configDataFetch() runs in either case, so a
 * failed fetch still reads whatever values are already active. It parses two integers and three
 * JSON menu strings, then copies many plain string and boolean keys. Any exception in either stage
 * is printed and becomes onError(null).
 */
package com.alvarex.delhi.common.config;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvarex.delhi.interactors.AbstractInteractor;

public class FireBaseConfigReader extends AbstractInteractor<ConfigData> {

    /**
     * Assigned in run() and read later by configDataFetch(), so the second method depends on run()
     * having set it first.
     */
    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Override
    public void run() {

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Turns on developer mode, but these settings take effect only at setConfigSettings below.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(true)
                .build();

        // The age in seconds after which cached values count as stale: 15 * 60 = 900, so a fetch
        // within 15 minutes of the last one reuses the cached values instead of making a network
        // request.
        long cacheInterval = 15 * 60;
        // This check reads the settings currently in effect, which setConfigSettings below has not
        // yet replaced. The interval drops to 0, forcing a server fetch, only when developer mode
        // was already on.
        if (firebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheInterval = 0;
        }

        firebaseRemoteConfig.setConfigSettings(configSettings);

        // The listener runs when the fetch finishes, whether it succeeded or not; run() itself
        // returns at once without waiting.
        firebaseRemoteConfig.fetch(cacheInterval).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(final Task<Void> task) {

                try {

                    // Only a successful fetch is activated, and activation makes the fetched
                    // values the ones that getString and getBoolean return.
                    if (task.isSuccessful()) {

                        firebaseRemoteConfig.activateFetched();

                        Log.d("ConfigLog", "Firebase Task Successful");

                    } else {
                        Log.d("ConfigLog", "Firebase Task Unsuccessful");
                    }
                    // This runs after both outcomes, so after a failed fetch the fields are filled
                    // from the values already active.
                    configDataFetch();

                } catch (Exception e) {
                    e.printStackTrace();
                    // This catch is reached only for exceptions thrown in this block, such as from
                    // activateFetched, because configDataFetch catches its own; the error is sent
                    // with no payload.
                    onError(null);
                }

            }
        });

    }

    /**
     * Copies each key into ConfigData in order, and the first exception stops the copy. Fields
     * assigned before that point keep their new values, while the later fields keep their old
     * ones.
     */
    private void configDataFetch() {

        try {

            // This instance has no state of its own, because every ConfigData field is static; it
            // only serves as the value passed to onSuccess.
            ConfigData configData = new ConfigData();
            // Set before any parsing, so the flag stays true even when a later step throws and
            // onError runs.
            ConfigData.initialized = true;
            // Both integer keys must hold plain digits. For example, "12" becomes 12, while a
            // blank or text value makes parseInt throw NumberFormatException, so the method ends
            // in onError(null).
            ConfigData.liveVersion = Integer.parseInt(firebaseRemoteConfig.getString("android_live_app_version"));
            ConfigData.popupType = Integer.parseInt(firebaseRemoteConfig.getString("update_popup_type"));
            ConfigData.updatePopupHeader = firebaseRemoteConfig.getString("update_popup_title");
            ConfigData.updatePopupDesc = firebaseRemoteConfig.getString("update_popup_text");
            ConfigData.updateButtonYes = firebaseRemoteConfig.getString("update_popup_yes");
            ConfigData.updateButtonNo = firebaseRemoteConfig.getString("update_popup_no");
            ConfigData.storeUrl = firebaseRemoteConfig.getString("android_play_store_url");
            // Each menu key holds a JSON object whose array sits under the key "menu", as the
            // containers' @SerializedName maps it.
            String bottomMenuData = firebaseRemoteConfig.getString("bottom_menu");
            ConfigData.fixturesAPI = firebaseRemoteConfig.getString("fixtures");

            ConfigData.homeFixturesAPI = firebaseRemoteConfig.getString("fixtures_home");

            // This is a default Gson, so a field is read whether or not it has @Expose, and
            // @SerializedName still maps the JSON keys to fields.
            Gson gson = new GsonBuilder().create();

            // If the string is empty, Gson returns null and the getter call below throws, ending
            // in onError(null). A JSON object without a menu key instead yields a container whose
            // list is null.
            BottomMenuContainer menuContainer = gson.fromJson(bottomMenuData, BottomMenuContainer.class);

            ConfigData.bottomMenu = menuContainer.getBottomMenu();

            String homeMenuData = firebaseRemoteConfig.getString("menu");

            HomeMenuContainer homeMenuContainer = gson.fromJson(homeMenuData, HomeMenuContainer.class);

            // The home menu follows the same pattern and is stored as AppMenu entries.
            ConfigData.homeMenu = homeMenuContainer.getMenu();

            String curtainMenuData = firebaseRemoteConfig.getString("curtain_menu");

            // Unlike the bottom and home menus, the curtain menu is parsed with
            // CurtainExpandableMenuContainer, and its entries go into a list of Menu, which
            // carries parent ids and submenus.
            CurtainExpandableMenuContainer curtainMenuContainer = gson.fromJson(curtainMenuData, CurtainExpandableMenuContainer.class);

            ConfigData.curtainMenu = curtainMenuContainer.getMenu();

            ConfigData.facebookWebLink = firebaseRemoteConfig.getString("facebook_weblink");
            ConfigData.twitterWebLink = firebaseRemoteConfig.getString("twitter_weblink");
            ConfigData.instagramWebLink = firebaseRemoteConfig.getString("instagram_weblink");
            ConfigData.youtubeWebLink = firebaseRemoteConfig.getString("youtube_weblink");
            ConfigData.mxTakaTakWebLink = firebaseRemoteConfig.getString("mxTakaTak_weblink");
            ConfigData.teamFlagUrl = firebaseRemoteConfig.getString("team_logo");
            ConfigData.homeNewsAPI = firebaseRemoteConfig.getString("home_news_listing");
            ConfigData.allNewsAPI = firebaseRemoteConfig.getString("news_listing");
            ConfigData.tourIdFilter = firebaseRemoteConfig.getString("tour_id_filter");
            ConfigData.liveFixturesAPI = firebaseRemoteConfig.getString("live_fixtures");
            // Stored as text and not parsed here.
            ConfigData.refreshInterval = firebaseRemoteConfig.getString("refresh_interval");
            ConfigData.shopWebLink = firebaseRemoteConfig.getString("shop_weblink");
            ConfigData.thumbnailVerticalImageUrl = firebaseRemoteConfig.getString("thumbnail_image_path_vertical");
            ConfigData.thumbnailImageUrl = firebaseRemoteConfig.getString("thumbnail_image_path");
            ConfigData.termConditionsWebLink = firebaseRemoteConfig.getString("term_conditions");
            ConfigData.websiteLink = firebaseRemoteConfig.getString("official_website_link");
            ConfigData.privacyPolicyWebLink = firebaseRemoteConfig.getString("privacy_policy");

            ConfigData.newsDetailAPI = firebaseRemoteConfig.getString("news_detail");
            ConfigData.newsShareUrl = firebaseRemoteConfig.getString("news_sharing_url");
            ConfigData.photoListingAPI = firebaseRemoteConfig.getString("photos_listing");
            ConfigData.videoListingAPI = firebaseRemoteConfig.getString("videos_listing");
            ConfigData.videoDetailAPI = firebaseRemoteConfig.getString("videos_detail");
            ConfigData.photoDetailAPI = firebaseRemoteConfig.getString("photos_detail");
            ConfigData.youTubeBaseUrl = firebaseRemoteConfig.getString("youtube_video_base");
            ConfigData.facebookVideoBaseUrl = firebaseRemoteConfig.getString("facebook_video_base");
            ConfigData.standingsAPI = firebaseRemoteConfig.getString("standings");

            ConfigData.teamId = firebaseRemoteConfig.getString("team_id_filter");
            ConfigData.squadAPI = firebaseRemoteConfig.getString("squad");
            ConfigData.playerImageUrl = firebaseRemoteConfig.getString("player_image");
            ConfigData.staffImageUrl = firebaseRemoteConfig.getString("staff_image");
            ConfigData.playerProfileAPI = firebaseRemoteConfig.getString("player_profile");

            ConfigData.staffImageUrl = firebaseRemoteConfig.getString("staff_image");
            ConfigData.photoShareUrl = firebaseRemoteConfig.getString("photos_sharing_url");
            ConfigData.videoShareUrl = firebaseRemoteConfig.getString("videos_sharing_url");
            ConfigData.playerBioAPI = firebaseRemoteConfig.getString("player_bio");
            ConfigData.homeScreenTitle = firebaseRemoteConfig.getString("home_screen_title");
            ConfigData.squadPlayerHeading = firebaseRemoteConfig.getString("squad_player_heading");
            ConfigData.squadStaffHeading = firebaseRemoteConfig.getString("squad_staff_heading");
            ConfigData.squadStaffHeading = firebaseRemoteConfig.getString("squad_staff_heading");
            ConfigData.matchThumbnailAPI = firebaseRemoteConfig.getString("match_thumbnail");
            ConfigData.matchCentreWebViewUrl = firebaseRemoteConfig.getString("match_centre");
            ConfigData.notificationAppId = firebaseRemoteConfig.getString("android_notification_app_id");
            ConfigData.notificationUrl = firebaseRemoteConfig.getString("notification_post_url");
            ConfigData.playerProfileImage = firebaseRemoteConfig.getString("player_profile_image");
            ConfigData.buyTicketAPI = firebaseRemoteConfig.getString("buy_tickets_url");
            // These are the only two keys read with getBoolean, and a remote value not read as
            // true gives false.
            ConfigData.privacyMenuAvailability = firebaseRemoteConfig.getBoolean("privacy_policy_visibility");
            ConfigData.termConditionMenuAvailability = firebaseRemoteConfig.getBoolean("term_condition_visibility");
            ConfigData.staffProfileImage = firebaseRemoteConfig.getString("staff_profile_image");

            ConfigData.statsFilter = firebaseRemoteConfig.getString("stats");
            ConfigData.teamsFilter = firebaseRemoteConfig.getString("teams");
            ConfigData.twitterHandle = firebaseRemoteConfig.getString("player_twitter_handle");
            ConfigData.fanzone = firebaseRemoteConfig.getString("fanzone");
            ConfigData.youTubeDevKey = firebaseRemoteConfig.getString("android_youtube_dev_key");

            ConfigData.newsShowcaseAPI = firebaseRemoteConfig.getString("news_showcase");

            ConfigData.socialLoginUserUrl = firebaseRemoteConfig.getString("app_social_login_api");
            ConfigData.socialLoginAuthKey = firebaseRemoteConfig.getString("social_login_auth_token");
            ConfigData.loginUserUrl = firebaseRemoteConfig.getString("custom_login_user_api");
            ConfigData.registerUserUrl = firebaseRemoteConfig.getString("register_user_api");
            ConfigData.forgotPasswordUserUrl = firebaseRemoteConfig.getString("forgot_password_api");
            ConfigData.changePasswordUserUrl = firebaseRemoteConfig.getString("change_password_api");
            ConfigData.spinTheWheelWebViewUrl = firebaseRemoteConfig.getString("spin_the_wheel_webview");
            ConfigData.logoutUserUrl = firebaseRemoteConfig.getString("user_logout_api");

            ConfigData.projectBaseUrl = firebaseRemoteConfig.getString("project_base_url");
            ConfigData.dcTvWebUrl = firebaseRemoteConfig.getString("dc_tv_web_url");

            ConfigData.checkIfEmailExistsUrl = firebaseRemoteConfig.getString("check_user_exists_api");
            ConfigData.sendOTPUrl = firebaseRemoteConfig.getString("send_otp_api");
            ConfigData.verifyOTPUrl = firebaseRemoteConfig.getString("verify_otp_api");

            // Reached only when every step above succeeded, and the values are read from
            // ConfigData's static fields, not from the passed instance.
            onSuccess(configData);

        } catch (Exception e) {
            e.printStackTrace();
            // Any lookup or parse failure is reported without its exception, which is only
            // printed.
            onError(null);
        }

    }

}
