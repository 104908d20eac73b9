// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served by any registry here):
// what a sign-in asks for (kept, not acted on).
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false, null);

    private final boolean email;
    private final boolean profile;
    @Nullable private final String serverClientId;

    private GoogleSignInOptions(boolean email, boolean profile, @Nullable String serverClientId) {
        this.email = email;
        this.profile = profile;
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private boolean email;
        private boolean profile;
        @Nullable private String serverClientId;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            profile = options.profile;
            serverClientId = options.serverClientId;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, profile, serverClientId);
        }
    }
}
