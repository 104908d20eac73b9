// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk, not served by any registry here):
// records the calls in memory and never touches the network; no attribution data ever arrives.
package com.appsflyer;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final String appsFlyerUid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    @Nullable private volatile String devKey;
    @Nullable private volatile String customerUserId;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * Only the dev key is kept, and nothing reads it or customerUserId, so neither changes what
     * later calls do.
     */
    public AppsFlyerLib init(String devKey, @Nullable AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        calls.add("init");
        return this;
    }

    public void start(Context context) {
        calls.add("start");
    }

    public void logEvent(Context context, String eventName, @Nullable Map<String, Object> eventValues) {
        calls.add("logEvent:" + eventName + (eventValues == null || eventValues.isEmpty() ? "" : ":" + eventValues));
    }

    public void setCustomerUserId(@Nullable String id) {
        customerUserId = id;
        calls.add("setCustomerUserId:" + id);
    }

    /** A local id, fixed for the process. */
    @Nullable
    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    /** Stand-in only (no such member in the real SDK): the calls recorded so far, e.g. "logEvent:intro_1_shown". */
    public List<String> getRecordedCallsForTest() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }
}
