// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk, not served by any registry here):
// the attribution listener (the stand-in never calls it).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
