// Stand-in for an obfuscated library class, only the members that app/loader/ClassLoaderUtils.kt uses.
package C3;

public class i_2 {
    public final String a;

    public i_2(String a) {
        this.a = a;
    }
}
