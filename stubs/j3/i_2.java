// Stand-in for an obfuscated value class, only as app/support/ServiceFactory.kt names it (no members used).
package j3;

public class i_2 {
}
