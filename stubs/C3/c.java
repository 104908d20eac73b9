// Stand-in for an obfuscated Play Billing request class, only the members that dao/BackgroundTask.kt uses.
package C3;

public class c {
    /** The purchase token. */
    public String b;
}
