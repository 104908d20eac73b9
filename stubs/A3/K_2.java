// Stand-in for an obfuscated result type, only as app/support/ServiceFactory.kt names it (no members used).
package A3;

public interface K_2 {
}
