// Stand-in for an obfuscated AppsFlyer SDK class, what app/core/DispatchTask.kt passes on.
package com.appsflyer.internal;

public class AFi1eSDK {
}
