// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the error a
// FacebookCallback receives.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
