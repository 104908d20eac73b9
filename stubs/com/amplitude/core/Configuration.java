// Stand-in for the Amplitude Kotlin SDK (com.amplitude:analytics-android, not served by any registry here):
// the settings every Amplitude client has.
package com.amplitude.core;

public class Configuration {
    private final String apiKey;

    public Configuration(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
