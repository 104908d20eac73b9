// Stand-in for the Amplitude Kotlin SDK (com.amplitude:analytics-android, not served by any registry here):
// one recorded event.
package com.amplitude.core.events;

import androidx.annotation.Nullable;

import java.util.Map;

public class BaseEvent {
    /**
     * An event whose type is never set reads as an empty string in this stub, unlike the Amplitude
     * SDK, where eventType is a lateinit property that throws when read before it is set.
     */
    private String eventType = "";
    @Nullable private Map<String, Object> eventProperties;
    @Nullable private Map<String, Object> userProperties;
    @Nullable private String userId;
    @Nullable private String deviceId;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Nullable
    public Map<String, Object> getEventProperties() {
        return eventProperties;
    }

    public void setEventProperties(@Nullable Map<String, Object> eventProperties) {
        this.eventProperties = eventProperties;
    }

    @Nullable
    public Map<String, Object> getUserProperties() {
        return userProperties;
    }

    public void setUserProperties(@Nullable Map<String, Object> userProperties) {
        this.userProperties = userProperties;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "BaseEvent(eventType=" + eventType + ", eventProperties=" + eventProperties
                + ", userProperties=" + userProperties + ")";
    }
}
