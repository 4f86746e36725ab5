// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), the sign-in service: accepts the
// credential it is given (there is no auth server here to check its tokens), keeps it as the
// signed-in one until signOut, and answers with a completed Task, so the callers' sign-in flow
// goes on.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private AuthCredential signedIn;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            return Tasks.forException(new IllegalArgumentException("credential cannot be null"));
        }
        synchronized (this) {
            signedIn = credential;
        }
        return Tasks.forResult(new AuthResult() {
        });
    }

    public synchronized void signOut() {
        signedIn = null;
    }
}
