// Stand-in for an obfuscated sign-in intent helper, only the members that app/support/GoogleSignInHelper.kt uses.
package N3;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class h {
    public static final h a = new h();

    public h() {
    }

    /** Logs the message; the stand-in does nothing with it. */
    public void a(String message) {
    }

    /** A plain sign-in intent. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        // Gives an empty Intent here; the real one opens Google sign-in.
        return new Intent();
    }
}
