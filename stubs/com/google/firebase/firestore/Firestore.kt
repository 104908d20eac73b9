// Stand-in for Cloud Firestore KTX (com.google.firebase:firebase-firestore, not served by any registry here):
// the `Firebase.firestore` extension property.
package com.google.firebase.firestore

import com.google.firebase.Firebase

/** The default in-memory Firestore instance, shared by the whole JVM. */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
