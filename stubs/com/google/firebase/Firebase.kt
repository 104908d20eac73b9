// Stand-in for Firebase Common KTX (com.google.firebase:firebase-common, not served by any registry here):
// the `Firebase` object that extension properties such as `Firebase.firestore` hang on.
package com.google.firebase

object Firebase
