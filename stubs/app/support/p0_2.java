// Stand-in for an obfuscated measurement-library class, only the members that dao/BackgroundTask.kt uses.
package app.support;

public class p0_2 {
    public z1_2 a;
}
