// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core): the author of a Tweet.
package com.twitter.sdk.android.core.models;

public class User {

    public final String name;
    public final String screenName;

    public User(String name, String screenName) {
        this.name = name;
        this.screenName = screenName;
    }
}
