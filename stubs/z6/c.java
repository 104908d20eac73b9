// Stand-in for an obfuscated settings class, only the constructor that app/support/GoogleSignInHelper.kt calls.
package z6;

public class c {
    public final int value;

    public c(int value) {
        this.value = value;
    }
}
