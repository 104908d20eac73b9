// Stand-in for an obfuscated Play Billing results class, only the members that dao/BackgroundTask.kt uses.
package n0;

public class y_2 {
    public static final e i = new e(0, "");
    public static final e k = new e(0, "");

    public static e a(int code, String message) {
        return new e(code, message);
    }
}
