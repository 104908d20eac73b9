// Stand-in for an obfuscated paired media-channel class, only the members that app/support/AuthBytes.kt uses.
package k3;

public class H_2 implements e {
    public final G_2 a_2 = new G_2();
    public e b;

    public H_2() {
    }

    /** The port the channel opened on; the stand-in opens none and gives 0. */
    public int e() {
        return 0;
    }
}
