// Stand-in for an obfuscated measurement-library class, only the members that dao/BackgroundTask.kt uses.
package i4;

public class g {
    public final Object a;

    public g(Object a) {
        this.a = a;
    }
}
