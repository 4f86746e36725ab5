// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core): the error a failed Twitter API
// call hands to its Callback.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
