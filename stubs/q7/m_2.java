// Stand-in for an obfuscated byte-string class, only the members that app/support/AuthBytes.kt uses.
package q7;

public class m_2 {
    private final byte[] data;
    public String c;

    public m_2(byte[] data) {
        this.data = data;
    }
}
