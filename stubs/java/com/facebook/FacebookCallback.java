// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the callback that
// LoginManager.registerCallback takes.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
