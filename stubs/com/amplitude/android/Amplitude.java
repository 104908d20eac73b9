// Stand-in for the Amplitude Kotlin SDK (com.amplitude:analytics-android, not served by any registry here):
// the Android client; see com.amplitude.core.Amplitude.
package com.amplitude.android;

public class Amplitude extends com.amplitude.core.Amplitude {
    public Amplitude(Configuration configuration) {
        super(configuration);
    }
}
