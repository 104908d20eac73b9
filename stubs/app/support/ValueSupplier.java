// Stand-in for the obfuscated flag-value supplier interface, only the member that app/support/AuthBytes.kt, GoogleSignInHelper.kt and ServiceFactory.kt implement.
package app.support;

public interface ValueSupplier {
    Object zza();
}
