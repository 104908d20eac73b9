// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served by any registry here):
// the service base class; no push ever arrives by itself. A test delivers one by starting the service with
// an Intent of action ACTION_MESSAGING_EVENT (extras = the message) or ACTION_NEW_TOKEN (extra "token"),
// or by calling onMessageReceived / onNewToken directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /** Handles the intent on the calling thread, then stops this start of the service. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Callbacks run on the calling thread, which is the main thread under Android; the library
        // runs onMessageReceived on a background thread.
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }
}
