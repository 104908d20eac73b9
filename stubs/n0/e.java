// Stand-in for an obfuscated Play Billing result class, only the members that dao/BackgroundTask.kt uses.
package n0;

public class e {
    public final int a;
    public final String b;

    public e(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
