// Stand-in for Firebase Instance ID 20.x-21.x (com.google.firebase.iid): the app instance's id and
// push registration token. No Firebase backend is reached: the id is made once per process and the
// token is derived from it, so every caller in the process gets the same pair.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String id;
    private final String token;

    private FirebaseInstanceId() {
        id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        token = id + ":APA91b" + UUID.randomUUID().toString().replace("-", "");
    }

    @NonNull
    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    /** The id and token; listeners run on the main thread. */
    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        InstanceIdResult result = new InstanceIdResult() {
            @NonNull
            @Override
            public String getId() {
                return id;
            }

            @NonNull
            @Override
            public String getToken() {
                return token;
            }
        };
        return Tasks.forResult(result);
    }
}
