// Stand-in for an obfuscated Firebase Cloud Messaging intent service, only the member that app/core/DispatchTask.kt uses.
package com.google.firebase.messaging;

import android.content.Intent;

public class h {
    public void handleIntent(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
