/*
 * Holds the app's remote settings as process-wide static fields: update-popup values, menus and
 * the maps beside them, landing and selection indices, and the web links and API URLs. Every field
 * is static, so an instance carries no data and all code sees the same values.
 * FireBaseConfigReader fills most of these fields from Firebase Remote Config and sets
 * initialized. The reader does not assign the rest, which start as null, 0, false, or the explicit
 * defaults given here.
 */
package com.alvarex.delhi.common.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ConfigData {

    /**
     * The update codes are 0, 1 and 2, and LOAD_DATA and LOAD_MORE below reuse 1 and 2, so a value
     * from one group cannot be told apart from the other by its number alone.
     */
    public static final int NO_NETWORK = 0;
    public static final int NORMAL_VERSION_UPDATE = 1;
    public static final int FORCE_VERSION_UPDATE = 2;
    // status for load data
    public static final int LOAD_DATA = 1;
    public static final int LOAD_MORE = 2;
    /**
     * Both are parsed from strings by FireBaseConfigReader and are 0 until it runs.
     */
    public static int liveVersion;
    public static int popupType;
    public static String updatePopupHeader;
    public static String updatePopupDesc;
    public static String updateButtonYes;
    public static String updateButtonNo;
    public static String storeUrl;
    /**
     * The reader replaces each menu list wholesale with whatever Gson produced, which is null when
     * the JSON object has no menu key.
     */
    public static ArrayList<AppMenu> bottomMenu;
    public static int bottomMenuLanding;
    public static ArrayList<AppMenu> homeMenu;
    /**
     * FireBaseConfigReader does not build homeMenuMap or curtainMenuMap.
     */
    public static HashMap<Integer, Integer> homeMenuMap;
    public static ArrayList<Menu> curtainMenu;
    public static HashMap<Integer, Integer> curtainMenuMap;
    public static int curtainMenuSelectionId;
    public static int curtainMenuParentSelectionId;
    public static int homeMenuDefaultLandingMenuId;
    public static int homeMenuDefaultLandingPosition;
    public static int homeMenuLandingMenuId;
    public static int homeMenuLandingPosition;
    /**
     * Fixed at 9 here; the reader does not overwrite it.
     */
    public static int shopMenuId = 9;
    public static int fanZoneMenuSelectionId;
    public static int squadPositionSelected;
    public static int homeFixturesLandingIndex;
    public static int allFixturesLandingIndex;
    /**
     * This is the only map created eagerly, so it can be used before any assignment; the other
     * maps start as null.
     */
    public static HashMap<String, String> matchTicketMap = new HashMap<>();
    public static String homeScreenTitle;
    /**
     * LinkedHashMap keeps insertion order, so iterating these maps follows the order in which
     * entries were added; one is keyed by String and the other by Integer.
     */
    public static LinkedHashMap<String, ArrayList<Submenu>> expandableList;
    public static LinkedHashMap<Integer, ArrayList<Submenu>> subMenuMap;
    public static String facebookWebLink;
    public static String twitterWebLink;
    public static String instagramWebLink;
    public static String youtubeWebLink;
    public static String mxTakaTakWebLink;
    public static String fixturesAPI;
    public static String homeFixturesAPI;
    public static String teamFlagUrl;
    /**
     * The reader sets this to true before it parses any value, so true means a fetch finished, not
     * that every field holds a valid value.
     */
    public static boolean initialized;
    public static String homeNewsAPI;
    public static String allNewsAPI;
    public static String tourIdFilter;
    public static String liveFixturesAPI;
    /**
     * Kept as a String, so any numeric use needs parsing first.
     */
    public static String refreshInterval;
    public static String shopWebLink;
    public static String thumbnailVerticalImageUrl;
    public static String thumbnailImageUrl;
    public static String termConditionsWebLink;
    public static String websiteLink;
    public static String privacyPolicyWebLink;
    public static String newsDetailAPI;
    public static String newsShareUrl;
    public static String photoListingAPI;
    public static String photoShareUrl;
    public static String videoListingAPI;
    public static String videoDetailAPI;
    public static String photoDetailAPI;
    public static String videoShareUrl;
    public static String youTubeBaseUrl;
    public static String facebookVideoBaseUrl;
    public static String standingsAPI;
    public static String teamId;
    public static String squadAPI;
    public static String playerImageUrl;
    public static String staffImageUrl;
    public static String playerProfileAPI;
    public static String squadPlayerHeading;
    public static String squadStaffHeading;
    public static String playerBioAPI;
    public static String matchThumbnailAPI;
    public static String notificationAppId;
    public static String notificationUrl;
    public static String playerProfileImage;
    public static String buyTicketAPI;
    public static String matchCentreWebViewUrl;
    public static String staffProfileImage;
    public static String fanzone;
    public static String spinTheWheelWebViewUrl;
    /**
     * Both come from getBoolean and stay false until the reader runs.
     */
    public static boolean privacyMenuAvailability;
    public static boolean termConditionMenuAvailability;
    public static String statsFilter;
    public static String teamsFilter;
    public static String twitterHandle;
    /**
     * These three start as empty strings rather than null, and the reader overwrites only
     * youTubeDevKey.
     */
    public static String statsAPI = "";
    public static String fanZoneTxt = "";
    public static String youTubeDevKey = "";

    public static String newsShowcaseAPI;

    public static String socialLoginUserUrl;
    public static String loginUserUrl;
    public static String registerUserUrl;
    public static String forgotPasswordUserUrl;
    public static String changePasswordUserUrl;
    public static String socialLoginAuthKey;
    public static String logoutUserUrl;

    public static String projectBaseUrl;
    public static String dcTvWebUrl;

    public static String checkIfEmailExistsUrl;
    public static String sendOTPUrl;
    public static String verifyOTPUrl;

}
