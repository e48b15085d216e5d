// Stand-in for Firebase Instance ID 20.x-21.x (com.google.firebase.iid): the app instance's id and
// its registration token.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {
    @NonNull
    String getId();

    @NonNull
    String getToken();
}
