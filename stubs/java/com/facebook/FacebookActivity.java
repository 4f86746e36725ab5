// Stand-in for the Facebook SDK's login screen (com.facebook.FacebookActivity, which the real SDK
// declares in its manifest): it signs in the FakeFacebookAccount user with the permissions asked
// for and returns the new access token as its activity result, which LoginManager reads through
// the caller's CallbackManager.onActivityResult.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.UUID;

public class FacebookActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "com.facebook.login.permissions";
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.login.access_token";
    public static final String EXTRA_USER_ID = "com.facebook.login.user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FakeFacebookAccount account = FakeFacebookAccount.get();
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
            Intent result = new Intent();
            result.putExtra(EXTRA_ACCESS_TOKEN, UUID.randomUUID().toString().replace("-", ""));
            result.putExtra(EXTRA_USER_ID, account.id);
            result.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions == null ? new ArrayList<>() : permissions);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
