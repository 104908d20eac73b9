// Stand-in for an obfuscated media-channel class, only the members that app/support/AuthBytes.kt and ServiceFactory.kt use.
package k3;

public class G_2 implements e {
    public Object address;

    public G_2() {
    }

    /** Keeps the address the channel opens on. */
    public void g(Object address) {
        this.address = address;
    }
}
