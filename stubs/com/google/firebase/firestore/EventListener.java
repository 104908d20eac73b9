// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by any registry here):
// the snapshot listener interface.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
