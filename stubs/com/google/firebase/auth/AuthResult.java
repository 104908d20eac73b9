// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry here):
// the outcome of a sign-in.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();

    @Nullable
    AuthCredential getCredential();
}
