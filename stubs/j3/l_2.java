// Stand-in for an obfuscated value class, only the member that app/support/ServiceFactory.kt uses.
package j3;

public class l_2 {
    public static final l_2 n = new l_2();

    public l_2() {
    }
}
