/*
 * Turns incoming Firebase data messages into system notifications and passes refreshed push tokens
 * to a sync routine. onCreate takes the auth store from the application's component.
 * onMessageReceived reads title, body, type and plantId from the data map and builds a deep-link
 * PendingIntent into the splash navigation graph. It adds the launcher icon and the default sound,
 * creates a channel on Android O and later, then posts the notification. onNewToken launches the
 * sync on an IO scope that onDestroy cancels.
 */
package com.app.plant.data.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder

import app.core.NotificationChannels
import app.chat.PushTokenSyncCoroutine
import app.di.provider.AppComponent
import app.repository.AuthStoreRepository

import com.app.plant.presentation.PlantApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.laraun.plantapp.R

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val titleKey = "title"
    private val bodyKey = "body"
    private val typeKey = "type"
    private val plantIdKey = "plantId"

    /**
     * SupervisorJob keeps one failed token sync from cancelling the other coroutines launched
     * here.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))

    /**
     * Null until onCreate runs.
     */
    var accountStore: AuthStoreRepository? = null

    override fun onCreate() {
        super.onCreate()
        // These casts throw if the application is not a PlantApplication or its component is not
        // an AppComponent.
        accountStore = ((application as PlantApplication).component as AppComponent).authStoreRepository.get() as AuthStoreRepository
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any token sync still running, so no work outlives the service.
        scope.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Missing keys fall back to fixed defaults, so a message without data still produces a
        // notification.
        val title = remoteMessage.data[titleKey] ?: "fail title"
        val body = remoteMessage.data[bodyKey] ?: "fail body"
        val type = remoteMessage.data[typeKey] ?: "0"
        val plantId = remoteMessage.data[plantIdKey] ?: "0"

        val pendingIntent: PendingIntent = NavDeepLinkBuilder(applicationContext)
            .setGraph(R.navigation.graph_splash)
            .apply {
                // A non-numeric type throws NumberFormatException; for example, "4" opens chat,
                // while "0" or "3" adds no destination.
                when(Integer.parseInt(type)) {
                    1 -> addDestination(R.id.plantDescription, bundleOf(plantIdKey to plantId, "plantType" to type))
                    2 -> addDestination(R.id.plantDescription, bundleOf(plantIdKey to plantId, "plantType" to type))
                    4 -> addDestination(R.id.chat, bundleOf(plantIdKey to plantId, "plantType" to type))
                }
            }.createPendingIntent()

        val uri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The result is null if the drawable can't be loaded, and the notification then has no
        // large icon.
        val bitmap: Bitmap? = ContextCompat.getDrawable(applicationContext, R.mipmap.ic_launcher)?.run {
            // A BitmapDrawable gives its bitmap directly; any other drawable is painted onto a new
            // ARGB_8888 bitmap of its intrinsic size.
            if (this is BitmapDrawable) this.bitmap!! else Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).apply {
                val canvas = Canvas(this)
                // The bounds must match the canvas, or the drawable would draw at its old bounds
                // and leave the bitmap partly empty.
                setBounds(0, 0, canvas.width, canvas.height)
                draw(canvas)
            }
        }

        val notificationBuilder =
            NotificationCompat.Builder(this, "lily id")
                .setLargeIcon(bitmap)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(uri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.also {
                it.prepare()
                notificationManager.createNotificationChannel(it.create())
            }
        }

        // Notification id drawn at random from the whole Int range, so pushes don't replace each other
        notificationManager.notify(Random.nextInt(), notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // The sync runs on the IO scope because onNewToken is called off the coroutine world and
        // must not block.
        scope.launch { PushTokenSyncCoroutine(this@MyFirebaseMessagingService, token)() }
    }

}
