// Stand-in for the Amplitude Kotlin SDK (com.amplitude:analytics-android, not served by any registry here):
// the Android client's settings.
package com.amplitude.android;

import android.content.Context;

public class Configuration extends com.amplitude.core.Configuration {
    private final Context context;

    public Configuration(String apiKey, Context context) {
        super(apiKey);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
