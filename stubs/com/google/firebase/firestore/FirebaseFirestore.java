// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by any registry here):
// an in-memory tree of collections and documents shared by the whole JVM; no network, no persistence.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore DEFAULT = new FirebaseFirestore();

    final MemoryStore store = new MemoryStore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        // No FirebaseApp has to be set up first in this stub, unlike Firestore, whose getInstance
        // fails without a default app.
        return DEFAULT;
    }

    /** A collection by its slash-separated path, e.g. "chats" or "chats/user_1/messages". */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, MemoryStore.checkPath(collectionPath, true));
    }
}
