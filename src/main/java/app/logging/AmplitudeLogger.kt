/*
 * Writes messages to Logcat under the Amplitude tag, filtered by a fixed minimum level of INFO. A
 * shared instance is exposed through the companion object.
 */
package app.logging

import android.util.Log
import app.logging.core.LogLevel
import app.logging.core.Logger

class AmplitudeLogger : Logger {
    companion object {
        val instance = AmplitudeLogger()
    }

    val tag = "Amplitude"
    val minLevel = LogLevel.INFO

    override fun error(message: String) {
        // Each method logs only when minLevel compares at or below that method's own level in
        // LogLevel's ordering.
        if (minLevel <= LogLevel.ERROR) {
            Log.e(tag, message)
        }
    }

    override fun debug(message: String) {
        if (minLevel <= LogLevel.DEBUG) {
            Log.d(tag, message)
        }
    }

    override fun info(message: String) {
        if (minLevel <= LogLevel.INFO) {
            Log.i(tag, message)
        }
    }

    override fun warn(message: String) {
        if (minLevel <= LogLevel.WARN) {
            Log.w(tag, message)
        }
    }
}
