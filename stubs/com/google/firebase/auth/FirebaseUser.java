// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry here):
// the signed-in user.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class FirebaseUser {
    private final String uid;
    @Nullable private final String email;
    @Nullable private final String displayName;
    private final String providerId;

    FirebaseUser(String uid, @Nullable String email, @Nullable String displayName, String providerId) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public String getProviderId() {
        return providerId;
    }
}
