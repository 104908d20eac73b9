// Stand-in for Firebase (com.google.firebase:firebase-common, not served by any registry here): the default
// app, which only keeps the application context it was started with; nothing here reads it yet.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;
    /** The app's name, as app/support/AuthBytes.kt reads it (field b after a()). */
    public String b = "default";

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    /** Checks the app is usable; the stand-in's always is. */
    public void a() {
    }
}
