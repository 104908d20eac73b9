// Stand-in for an SDK state holder, only the member that app/analytics/DeprecatedEventManager.kt calls.
package sdk;

import androidx.annotation.Nullable;

public final class ResultState {
    private ResultState() {}

    /** No app id is known here. */
    @Nullable
    public static String getAppId() {
        return null;
    }
}
