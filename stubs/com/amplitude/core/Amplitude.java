// Stand-in for the Amplitude Kotlin SDK (com.amplitude:analytics-android, not served by any registry here):
// the client. Events and identifies are recorded in memory, in call order; nothing is sent. Its scope and
// dispatcher (one worker thread) are there for code that runs work "on the Amplitude thread".
package com.amplitude.core;

import androidx.annotation.Nullable;

import com.amplitude.core.events.BaseEvent;
import com.amplitude.core.events.Identify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public class Amplitude {
    private final Configuration configuration;
    private final CoroutineScope amplitudeScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    private final CoroutineDispatcher amplitudeDispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "amplitude-stand-in");
        thread.setDaemon(true);
        return thread;
    }));
    private final List<BaseEvent> events = Collections.synchronizedList(new ArrayList<>());
    @Nullable private volatile String userId;
    @Nullable private volatile String deviceId;

    public Amplitude(Configuration configuration) {
        this.configuration = configuration;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public CoroutineScope getAmplitudeScope() {
        return amplitudeScope;
    }

    public CoroutineDispatcher getAmplitudeDispatcher() {
        return amplitudeDispatcher;
    }

    public Amplitude track(String eventType) {
        return track(eventType, null);
    }

    public Amplitude track(String eventType, @Nullable Map<String, ?> eventProperties) {
        BaseEvent event = newEvent(eventType);
        if (eventProperties != null) event.setEventProperties(new LinkedHashMap<>(eventProperties));
        events.add(event);
        return this;
    }

    /** Recorded as an "$identify" event whose userProperties hold the operations ("$set", "$setOnce"). */
    public Amplitude identify(Identify identify) {
        BaseEvent event = newEvent("$identify");
        Map<String, Object> operations = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : identify.getProperties().entrySet()) {
            operations.put(e.getKey(), new LinkedHashMap<>((Map<?, ?>) e.getValue()));
        }
        event.setUserProperties(operations);
        events.add(event);
        return this;
    }

    public Amplitude setUserId(@Nullable String userId) {
        this.userId = userId;
        return this;
    }

    public Amplitude setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    /** Stand-in only (no such member in the real SDK): the events and identifies recorded so far. */
    public List<BaseEvent> getRecordedEventsForTest() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private BaseEvent newEvent(String eventType) {
        BaseEvent event = new BaseEvent();
        event.setEventType(eventType);
        event.setUserId(userId);
        event.setDeviceId(deviceId);
        return event;
    }
}
