// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry here):
// a provider for startActivityForSignInWithProvider.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}
