// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by any registry here):
// a query over one collection of the in-memory store; documents come ordered by document id.
package com.google.firebase.firestore;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
    }

    /**
     * Delivers the current documents at once and again after each change, on the main thread,
     * until the registration is removed.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.listen(collectionPath, listener);
    }
}
