// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the answer to a GraphRequest;
// its JSON object is null when the request failed.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;
    private final String errorMessage;

    GraphResponse(JSONObject jsonObject, String errorMessage) {
        this.jsonObject = jsonObject;
        this.errorMessage = errorMessage;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return errorMessage == null ? "{Response: " + jsonObject + "}" : "{Response: error: " + errorMessage + "}";
    }
}
