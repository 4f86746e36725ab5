// Stand-in for the Facebook SDK (com.facebook.android:facebook-login): what a successful login
// hands to the registered FacebookCallback.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
