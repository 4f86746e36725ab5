// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), the sign-in service: the
// credential that GoogleAuthProvider.getCredential builds and FirebaseAuth.signInWithCredential takes.
package com.google.firebase.auth;

public class AuthCredential {

    private final String provider;
    private final String idToken;
    private final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
