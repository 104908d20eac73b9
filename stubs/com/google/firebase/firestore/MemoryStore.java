// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served by any registry here):
// the in-memory data and listeners behind FirebaseFirestore (stand-in internals, no public API).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

final class MemoryStore {
    private static final String ID_CHARS =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /** Auto ids grow with time, so a collection (ordered by document id) lists added documents in order. */
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000L);

    private final Object lock = new Object();
    /** collection path -> document id -> fields; stored maps are never changed in place. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final Map<String, List<Registration>> listeners = new HashMap<>();

    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        int segments = path.split("/").length;
        if ((segments % 2 == 1) != collection) {
            throw new IllegalArgumentException((collection ? "Invalid collection reference. Collection"
                    : "Invalid document reference. Document")
                    + " references must have an " + (collection ? "odd" : "even")
                    + " number of segments, but " + path + " has " + segments);
        }
        return path;
    }

    static String autoId() {
        // Ids count up here, whereas Firestore's are random. The id is always 20 base-62 digits
        // padded with '0', and ID_CHARS is in ascending character order, so the TreeMap's string
        // order matches numeric order. For example, n = 62 gives eighteen '0's followed by "10".
        long n = NEXT_ID.getAndIncrement();
        char[] id = new char[20];
        for (int i = id.length - 1; i >= 0; i--) {
            id[i] = ID_CHARS.charAt((int) (n % 62));
            n /= 62;
        }
        return new String(id);
    }

    /** Replaces the document's fields and tells the collection's listeners. */
    void write(String collectionPath, String documentId, Map<String, Object> data) {
        if (data == null) throw new NullPointerException("Provided data must not be null.");
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) normalize(data);
        List<Registration> toTell;
        QuerySnapshot snapshot;
        synchronized (lock) {
            collections.computeIfAbsent(collectionPath, k -> new TreeMap<>()).put(documentId, fields);
            toTell = new ArrayList<>(listeners.getOrDefault(collectionPath, new ArrayList<>()));
            snapshot = snapshotLocked(collectionPath);
        }
        for (Registration registration : toTell) registration.deliver(snapshot);
    }

    ListenerRegistration listen(String collectionPath, EventListener<QuerySnapshot> listener) {
        if (listener == null) throw new NullPointerException("Provided EventListener must not be null.");
        Registration registration = new Registration(collectionPath, listener);
        QuerySnapshot snapshot;
        synchronized (lock) {
            listeners.computeIfAbsent(collectionPath, k -> new ArrayList<>()).add(registration);
            snapshot = snapshotLocked(collectionPath);
        }
        // With no main looper, the listener runs before listen returns, so it cannot yet call
        // remove on its registration; Firestore always delivers the first event later.
        registration.deliver(snapshot);
        return registration;
    }

    private QuerySnapshot snapshotLocked(String collectionPath) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        TreeMap<String, Map<String, Object>> docs = collections.get(collectionPath);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                documents.add(new DocumentSnapshot(e.getKey(), collectionPath + "/" + e.getKey(), e.getValue()));
            }
        }
        return new QuerySnapshot(documents);
    }

    /** Firestore keeps integers as 64-bit and floats as doubles; maps and lists are copied. */
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings, got " + e.getKey());
                }
                copy.put((String) e.getKey(), normalize(e.getValue()));
            }
            return copy;
        }
        if (value instanceof Collection) {
            List<Object> copy = new ArrayList<>();
            // Lists inside lists are kept in this stub, whereas Firestore rejects nested arrays
            // with IllegalArgumentException.
            for (Object item : (Collection<?>) value) copy.add(normalize(item));
            return copy;
        }
        return value;
    }

    /** Listeners are called on the Android main thread, as Firestore does by default. */
    static void runOnMainThread(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            task.run(); // plain JVM without an Android main looper
        } else {
            new Handler(main).post(task);
        }
    }

    private final class Registration implements ListenerRegistration {
        private final String collectionPath;
        private final EventListener<QuerySnapshot> listener;
        private volatile boolean removed;

        Registration(String collectionPath, EventListener<QuerySnapshot> listener) {
            this.collectionPath = collectionPath;
            this.listener = listener;
        }

        void deliver(QuerySnapshot snapshot) {
            runOnMainThread(() -> {
                if (!removed) listener.onEvent(snapshot, null);
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (lock) {
                List<Registration> list = listeners.get(collectionPath);
                if (list != null) list.remove(this);
            }
        }
    }
}
