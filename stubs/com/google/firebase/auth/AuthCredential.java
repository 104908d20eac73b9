// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by any registry here):
// the credential a sign-in produced.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
