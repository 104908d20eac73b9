// Stand-in for an obfuscated file-path class, only the members that app/support/AuthBytes.kt and GoogleSignInHelper.kt use.
package app.nio;

public class C_2 {
    private final String path;

    public C_2(String path) {
        this.path = path;
    }

    /** The path's text. */
    public String b() {
        return path;
    }
}
