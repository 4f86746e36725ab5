// Stand-in for the Facebook SDK (com.facebook.android:facebook-core) Graph API requests: the /me
// request answers, on the main thread, the fields asked for in the "fields" parameter (default
// id,name) of the user the access token was issued to, taken from FakeFacebookAccount. As on the
// Graph API, "id" is always returned and "email" only with the email permission.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private static final String FIELDS = "fields";
    private static final String DEFAULT_FIELDS = "id,name";

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters == null ? new Bundle() : parameters;
    }

    /**
     * Unlike the SDK, whose executeAsync runs the request on a background thread and returns a
     * GraphRequestAsyncTask, this stub builds the answer at once on the calling thread and returns
     * nothing; only the callback is posted to the main looper.
     */
    public void executeAsync() {
        final GraphResponse response = executeMe();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    private GraphResponse executeMe() {
        if (accessToken == null) {
            return new GraphResponse(null, "An active access token must be used to query information about the current user.");
        }
        FakeFacebookAccount account = FakeFacebookAccount.get();
        if (account == null || !account.id.equals(accessToken.getUserId())) {
            return new GraphResponse(null, "The access token's user does not exist.");
        }
        try {
            JSONObject user = new JSONObject();
            user.put("id", account.id);
            for (String field : requestedFields()) {
                if (field.equals("email") && !accessToken.getPermissions().contains("email")) {
                    continue;
                }
                Object value = account.field(field);
                if (value != null) {
                    user.put(field, value);
                }
            }
            return new GraphResponse(user, null);
        } catch (JSONException e) {
            return new GraphResponse(null, e.getMessage());
        }
    }

    /** Field names of the "fields" parameter, without modifiers such as ".type(large)". */
    private Set<String> requestedFields() {
        String fields = parameters.getString(FIELDS);
        if (fields == null || fields.trim().isEmpty()) {
            fields = DEFAULT_FIELDS;
        }
        Set<String> names = new LinkedHashSet<>();
        for (String field : fields.split(",")) {
            String name = field.trim();
            int modifier = indexOfAny(name, ".{(");
            if (modifier >= 0) {
                name = name.substring(0, modifier);
            }
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        return names;
    }

    private static int indexOfAny(String text, String chars) {
        for (int i = 0; i < text.length(); i++) {
            if (chars.indexOf(text.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }
}
