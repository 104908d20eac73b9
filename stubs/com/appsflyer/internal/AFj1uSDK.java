// Stand-in for an obfuscated AppsFlyer SDK class, only the member that app/core/DispatchTask.kt uses.
package com.appsflyer.internal;

public class AFj1uSDK {
    public static void e(AFj1uSDK sdk, AFi1eSDK task, Runnable then) {
        throw new UnsupportedOperationException();
    }
}
