// Stand-in for the identity logger type, only as app/identity2/IdentityConfiguration.kt names it (no members used).
package app.identity2;

public interface Logger {
}
