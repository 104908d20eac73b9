/*
 * Builds the push-notification channel once prepare runs; create then returns it.
 */
package app.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The channel push notifications are shown on ("lily id"); channels exist from API 26. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    private lateinit var channel: NotificationChannel

    fun prepare() {
        channel = NotificationChannel("lily id", "Plant care", NotificationManager.IMPORTANCE_DEFAULT)
    }

    /**
     * Before prepare this throws UninitializedPropertyAccessException; nothing here registers the
     * channel with NotificationManager.
     */
    fun create() = channel
}
