// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served by any registry here):
// the signed-in Google account (a fixed local identity, not a real Google account).
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

public class GoogleSignInAccount {
    static final GoogleSignInAccount LOCAL = new GoogleSignInAccount(
            "100000000000000000001", "google-local-id-token-100000000000000000001",
            "google.user@example.test", "Google User");

    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;

    private GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }
}
