// Stand-in for an obfuscated OAuth-provider builder, only the members that app/support/AuthBytes.kt uses.
package E4;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

public class n_2 {
    public final FirebaseAuth auth;
    public final Bundle a = new Bundle();

    public n_2(FirebaseAuth auth) {
        this.auth = auth;
    }
}
