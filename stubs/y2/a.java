// Stand-in for an obfuscated clock interface, only the member that app/support/GoogleSignInHelper.kt and ServiceFactory.kt implement.
package y2;

public interface a {
    long d();
}
