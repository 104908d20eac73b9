// Stand-in for an obfuscated sign-in API descriptor, only the member that app/support/GoogleSignInHelper.kt uses.
package I3;

public class a {
    public static final a a = new a();

    public a() {
    }
}
