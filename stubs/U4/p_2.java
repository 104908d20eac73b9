// Stand-in for an obfuscated Firestore resource-path class, only the members that app/loader/ClassLoaderUtils.kt uses.
package U4;

import java.util.Arrays;
import java.util.List;

public class p_2 {
    /** The path segments. */
    public final List<String> a_2;

    public p_2(List<String> segments) {
        this.a_2 = segments;
    }

    /** Splits a resource name at '/'. */
    public static p_2 j(String resourceName) {
        // Keeps empty segments ("/a" gives "", "a"); Firestore's ResourcePath drops them and
        // rejects "//".
        return new p_2(Arrays.asList(resourceName.split("/")));
    }

    public String f(int index) {
        return a_2.get(index);
    }
}
