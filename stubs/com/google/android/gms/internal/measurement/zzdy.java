// Stand-in for an obfuscated measurement-library class, only named by app/config/ConfigHolder.java.
package com.google.android.gms.internal.measurement;

public class zzdy {
}
