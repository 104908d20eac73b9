// Stand-in for an obfuscated Google Play services precondition class, only the members that dao/BackgroundTask.kt uses.
package com.google.android.gms.common.internal;

public class I_2 {
    /** Returns the string it is given. */
    public static String i(String value) {
        return value;
    }
}
