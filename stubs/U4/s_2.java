// Stand-in for an obfuscated Firestore value-helper class, only the members that app/loader/ClassLoaderUtils.kt uses.
package U4;

import H5.J0_2;

public class s_2 {
    /** A marker value. */
    public static final J0_2 d = new J0_2();

    public static boolean j(J0_2 value) {
        return false;
    }
}
