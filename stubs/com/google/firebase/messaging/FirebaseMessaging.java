// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served by any registry here):
// the registration token, generated locally once per process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging DEFAULT = new FirebaseMessaging();

    /**
     * Made locally at random once per process; real FCM tokens are issued by its servers.
     */
    private final String token = "local-fcm-token-" + UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return DEFAULT;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
