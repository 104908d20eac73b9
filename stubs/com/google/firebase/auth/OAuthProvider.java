// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry here):
// a generic OAuth provider such as "apple.com".
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;
    private final List<String> scopes;

    private OAuthProvider(String providerId, List<String> scopes) {
        this.providerId = providerId;
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static Builder newBuilder(String providerId, FirebaseAuth firebaseAuth) {
        return new Builder(providerId);
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    public static class Builder {
        private final String providerId;
        private List<String> scopes = new ArrayList<>();

        Builder(String providerId) {
            if (providerId == null || providerId.isEmpty()) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes = new ArrayList<>(scopes);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, scopes);
        }
    }
}
