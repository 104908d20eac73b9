// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served by any registry here):
// its session manager, only the obfuscated member that app/core/DispatchTask.kt uses.
package com.google.firebase.perf.session;

import android.content.Context;
import perf.PerfSession;

public class SessionManager {
    public static void b(SessionManager manager, Context context, PerfSession session) {
        throw new UnsupportedOperationException();
    }
}
