// Stand-in for an obfuscated AppsFlyer SDK class, only the member that app/core/DispatchTask.kt uses.
package com.appsflyer.internal;

public class AFd1iSDK {
    public static void a(AFd1iSDK sdk, Throwable error, String message) {
        throw new UnsupportedOperationException();
    }
}
