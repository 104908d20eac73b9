// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by any registry here):
// a document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, MemoryStore.checkPath(path + "/" + collectionPath, true));
    }

    /** Replaces the document's fields (creating it if needed); listeners of its collection are told. */
    public Task<Void> set(Map<String, Object> data) {
        int slash = path.lastIndexOf('/');
        firestore.store.write(path.substring(0, slash), path.substring(slash + 1), data);
        // The task is complete at once in this stub; Firestore's completes only once the backend
        // has accepted the write.
        return Tasks.forResult(null);
    }
}
