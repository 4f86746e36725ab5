// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core): the value a successful Twitter
// API call hands to its Callback.
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
