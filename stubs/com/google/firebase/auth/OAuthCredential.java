// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry here):
// the credential of an OAuth provider sign-in (local values, not real provider tokens).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class OAuthCredential extends AuthCredential {
    private final String provider;
    @Nullable private final String idToken;
    @Nullable private final String accessToken;

    OAuthCredential(String provider, @Nullable String idToken, @Nullable String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }
}
