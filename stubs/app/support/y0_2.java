// Stand-in for an obfuscated measurement-library consent type, only the members that dao/BackgroundTask.kt uses.
package app.support;

public enum y0_2 {
    ANALYTICS_STORAGE
}
