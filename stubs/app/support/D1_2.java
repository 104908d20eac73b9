// Stand-in for an obfuscated measurement-library request class, only the members that dao/BackgroundTask.kt uses.
package app.support;

public class D1_2 {
    /** The app id. */
    public String a;
    public String D;
}
