// Stand-in for an obfuscated crash-report library class, only the two file comparators that app/sorting/SwitchComparator.kt calls.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public final class CrashlyticsReportPersistence {
    private CrashlyticsReportPersistence() {}

    public static int c(File left, File right) {
        return 0;
    }

    public static int d(File left, File right) {
        return 0;
    }
}
