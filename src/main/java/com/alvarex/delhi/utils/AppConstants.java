/*
 * Collects shared string keys and small integer codes in one place, so the code that sends a value
 * (an intent extra, a preference, a request parameter) and the code that reads it use the same
 * literal.
 */
package com.alvarex.delhi.utils;

public class AppConstants {
    public static final String APP_PREFERENCE = "app_preference";
    public static final String PREFERENCE_PROJECT_PLASMA = "project_plasma";
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_LINK = "web_link";
    public static final String VIDEO_URL = "video_url";
    public static final String VIDEO_ID = "video_id";
    public static final String PHOTO_INDEX = "photo_index";
    public static final String PHOTO_LIST = "photo_list";
    public static final String IMAGE_PATH = "image_path";
    /**
     * Boxed Integer, so it unboxes wherever an int request code is expected.
     */
    public static final Integer GOOGLE_SIGN_IN_REQUEST_CODE = 100;
    public static final Integer LOGIN_FROM_FACEBOOK_CLIENT_ID = 2;
    public static final Integer LOGIN_FROM_GOOGLE_CLIENT_ID = 4;
    /**
     * The key ends in a colon and a space, so it is a prefix for a value: LOGIN_TYPE_PARAMETER_KEY
     * + LOGIN_FROM_GOOGLE_CLIENT_ID yields "login_type: 4".
     */
    public static final String LOGIN_TYPE_PARAMETER_KEY = "login_type: ";
    public static final String SIGN_UP_TYPE_PARAMETER_KEY = "signup_type: ";
    public static final String PLAYER_ID = "player_id";
    public static final String SKILL_ID = "skill_id";
    public static final String SKILL_NAME = "skill_name";
    public static final String PLAYER_FIRST_NAME = "first_name";
    public static final String PLAYER_LAST_NAME = "last_name";
    public static final String TITLE_HEADER = "title_header";
    public static final String TITLE_ALIAS = "title_alias";
    public static final String NEWS_THUMBNAIL_IMAGE = "image_url";
    public static final String NEWS_ARTICLE_DATE = "article_date";
    public static final String TWITTER_HANDLE = "twitter_handle";
    public static final String ISFROM_DEEP_LINK = "deep_link";
    /**
     * Codes repeat across groups (1 means portrait, player, batting and left image alike), so a
     * value has meaning only together with the group it came from.
     */
    public static final int PORTRAIT_MODE = 1;
    public static final int LANDSCAPE_MODE = 2;
    public static final int PLAYER_SELECTED = 1;
    public static final int STAFF_SELECTED = 2;
    public static final int BATTING_SELECTED = 1;
    public static final int BOWLING_SELECTED = 2;
    public static final int FIELDING_SELECTED = 3;
    public static final int LEFT_IMG = 1;
    public static final int RIGHT_IMG = 2;

}
