// Stand-in for an obfuscated byte-buffer class, only the members that app/support/AuthBytes.kt and GoogleSignInHelper.kt use.
package q7;

public class j_2 {
    private final StringBuilder text = new StringBuilder();

    public j_2() {
    }

    /** Appends the string to the buffer. */
    public j_2 e0(String string) {
        text.append(string);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
