// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), the sign-in service: the result
// of a successful FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public interface AuthResult {
}
