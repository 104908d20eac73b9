// Stand-in for an obfuscated AppsFlyer SDK class, only the member that app/core/DispatchTask.kt uses.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1rSDK {
    public static void f(AFb1rSDK sdk, Context context, Intent intent) {
        throw new UnsupportedOperationException();
    }
}
