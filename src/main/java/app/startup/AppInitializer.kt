/*
 * Initializes the default FirebaseApp with the given context before Firebase services are used.
 */
package app.startup

import android.content.Context
import com.google.firebase.FirebaseApp

/** Starts the SDKs that need the application context before any screen runs. */
object AppInitializer {
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
