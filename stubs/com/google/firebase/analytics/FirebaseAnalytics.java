// Stand-in for Google Analytics for Firebase (com.google.firebase:firebase-analytics, not served by any registry here):
// logged events stay in memory; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final String appInstanceId;
    private final List<Bundle> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics(Context context) {
        String seed = "firebase-analytics:" + context.getPackageName();
        appInstanceId = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics(context);
        return instance;
    }

    /** Records the event; a copy of its params with the name under the key "event_name". */
    public void logEvent(String name, @Nullable Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("event_name", name);
        loggedEvents.add(event);
    }

    /** A stable id for this app on this machine. */
    public Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId);
    }

    /** Stand-in only (no such member in the real library): the events logged so far. */
    public List<Bundle> getLoggedEventsForTest() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }
}
