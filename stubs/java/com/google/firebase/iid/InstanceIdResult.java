// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): the result of
// FirebaseInstanceId.getInstanceId(), carrying the device's push token.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
