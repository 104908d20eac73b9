// Stand-in for an SDK settings holder, only the member that app/core/DialogUriBuilder.kt calls.
package sdk;

public final class SdkSettings {
    private SdkSettings() {}

    public static String getDialogPathPrefix() {
        return "";
    }
}
