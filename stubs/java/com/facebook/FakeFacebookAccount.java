// Stand-in for the Facebook account behind the Facebook SDK's login and Graph API (not a class of
// the SDK): the one place that holds the user whom FacebookActivity signs in and whose fields
// GraphRequest's /me answers. Replace it with set(...) to sign in someone else.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public final class FakeFacebookAccount {

    private static FakeFacebookAccount current = defaultAccount();

    public final String id;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String pictureUrl;

    public FakeFacebookAccount(String id, String firstName, String lastName, String email, String pictureUrl) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.pictureUrl = pictureUrl;
    }

    public static synchronized FakeFacebookAccount get() {
        return current;
    }

    public static synchronized void set(FakeFacebookAccount account) {
        current = account;
    }

    public String getName() {
        return firstName + " " + lastName;
    }

    /**
     * The value of one Graph API user field, or null for a field this account does not have.
     * "picture" is the object {"data":{"url":...}}.
     */
    Object field(String name) throws JSONException {
        switch (name) {
            case "id":
                return id;
            case "name":
                return getName();
            case "first_name":
                return firstName;
            case "last_name":
                return lastName;
            case "email":
                return email;
            case "picture":
                return new JSONObject().put("data", new JSONObject()
                        .put("url", pictureUrl)
                        .put("is_silhouette", pictureUrl == null || pictureUrl.isEmpty()));
            default:
                return null;
        }
    }

    /** The sample user, its picture served by the backend stand-in named by "backend.url". */
    private static FakeFacebookAccount defaultAccount() {
        String id = "1000000000000001";
        String backend = System.getProperty("backend.url", "http://127.0.0.1:8080").replaceAll("/+$", "");
        return new FakeFacebookAccount(id, "Sample", "Fan", "sample.fan@example.com",
                backend + "/facebook/" + id + "/picture");
    }
}
