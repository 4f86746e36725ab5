/*
 * Twitter consumer key and secret, held as public static non-final strings.
 */
package com.alvarex.delhi.player.social;

public class ConstantValues {

    public static String TWITTER_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
    public static String TWITTER_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

}
