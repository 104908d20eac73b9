// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by any registry here):
// a collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    public DocumentReference document(String documentPath) {
        String path = MemoryStore.checkPath(collectionPath + "/" + documentPath, false);
        return new DocumentReference(firestore, path);
    }

    /** Stores a new document under a generated id; ids grow, so added documents list in order. */
    public Task<DocumentReference> add(Map<String, Object> data) {
        // Ids here count up with each call, unlike Firestore's random auto ids, so id order
        // matches the order of add calls; the returned task is already complete.
        DocumentReference reference = document(MemoryStore.autoId());
        reference.set(data);
        return Tasks.forResult(reference);
    }
}
