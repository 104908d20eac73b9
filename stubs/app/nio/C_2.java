// Stand-in for an obfuscated file-path class, only the members that app/plantdescription/ClassPathZipScanner.kt,
// app/support/AuthBytes.kt and GoogleSignInHelper.kt use.
package app.nio;

public class C_2 {
    public final String a;

    public C_2(String a) {
        this.a = a;
    }

    /** The path's text. */
    public String b() {
        return a;
    }

    @Override
    public String toString() {
        return a;
    }
}
