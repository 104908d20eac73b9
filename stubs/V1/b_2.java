// Stand-in for an obfuscated sign-in result helper, only the member that app/support/GoogleSignInHelper.kt uses.
package V1;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

public final class b_2 {
    private b_2() {
    }

    /** The account of a sign-in result intent, as GoogleSignIn reads it. */
    public static Task<GoogleSignInAccount> e(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }
}
