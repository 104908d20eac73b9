/*
 * Gathers device and install identifiers and posts them to a backend as three separate analytics
 * requests, one each for AppsFlyer, Facebook and Firebase attribution. Each suspend method reads
 * what it needs straight from platform APIs and SDKs, builds the matching request DTO, wraps it in
 * an event bound to the shared AnalyticsDispatchContext, and hands it to that context's
 * apiDispatcher. The dispatch outcome is passed through Wrapper.wrapResult and becomes the
 * method's return value. The methods share no mutable state and can be called in any order, each
 * needing an access token from the caller.
 */
package app.auth

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.Log
import app.core.Wrapper
import app.data.repository.AnalyticsDispatchContext
import app.data.repository.SendAppsflyerEvent
import app.data.repository.SendFacebookEvent
import app.data.repository.SendFirebaseEvent
import app.data.store.AnalyticsStore
import com.app.plant.data.models.remote.request.AnalyticAppsflyerRequestData
import com.app.plant.data.models.remote.request.AnalyticFacebookRequestData
import com.app.plant.data.models.remote.request.AnalyticFirebaseRequestData
import com.app.plant.data.models.remote.request.ExtInfoData
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToLong
import kotlinx.coroutines.tasks.await

/**
 * userId is sent as udid in both the Facebook and the Firebase payloads.
 */
public class AnalyticsSender(
    private val userId: String,
    private val repositoryApi: AnalyticsDispatchContext,
    val repositoryStore: AnalyticsStore,
    private val context: Context,
) : Wrapper(4) {

    /**
     * Both tracking flags are fixed at 1 and sent unchanged in every Facebook request.
     */
    private val advertiserTrackingEnabled = 1
    private val applicationTrackingEnabled = 1
    private val extInfoVersion = "a2"

    /**
     * Missing identifiers become the literal string "null" rather than a Kotlin null, so the
     * request always carries both fields.
     */
    suspend fun sendAppsflyerAnalytics(accessToken: String) = run {
        val appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: "null"
        // Reading the advertising ID can throw, for example when Play services are unavailable;
        // any Throwable is logged and replaced by "null".
        val gaId = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: "null"
        } catch (e: Throwable) {
            Log.e("getAdvertiserId", "not found advertiserId", e)
            "null"
        }
        // Формируем DTO для запроса
        val data = AnalyticAppsflyerRequestData(
            appsflyer_id = appsFlyerUid,
            idfa         = gaId
        )

        // Создаём событие
        val event = SendAppsflyerEvent(
            repository     = repositoryApi,
            accessToken    = accessToken,
            requestData    = data
        )

        // Диспатчим и оборачиваем результат
        val result = repositoryApi.apiDispatcher.dispatch(event)
        // run returns its last expression, so the wrapped dispatch result is what callers receive.
        Wrapper.wrapResult(result)
    }


    suspend fun sendFacebookAnalytics(accessToken: String) = run {

        val model = Build.MODEL
        // Clamped so the reported core count is never below 1.
        val cpuCores = Math.max(Runtime.getRuntime().availableProcessors(), 1)
        var availableStorageBytes: Long = 0


        try {
            if ("mounted" == Environment.getExternalStorageState()) {
                val path = Environment.getExternalStorageDirectory().path
                val stat = StatFs(path)
                val blockSize: Long = stat.blockSize.toLong()
                val availableBlocks: Long = stat.availableBlocks.toLong()
                // Free space is first computed in bytes as available blocks times block size.
                availableStorageBytes = (availableBlocks * blockSize)
            }
            // The byte count is then overwritten with whole gigabytes: 5,368,709,120 bytes /
            // 1,073,741,824 = 5.0, stored as 5. If storage is not mounted it stays 0, and an
            // exception leaves whatever was last assigned.
            val size = availableStorageBytes / (1024.0 * 1024.0 * 1024.0)
            availableStorageBytes = size.roundToLong()

        } catch (e: Exception) {
            // Ошибки игнорируются
        }
        // Density is truncated, not rounded: 2.75 becomes "2".
        val density = context.resources.displayMetrics.density.toInt().toString()

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrier = telephonyManager.networkOperatorName
        // An empty or null operator name, such as on a device without a SIM, is reported as
        // "NoCarrier".
        val carrierInfo = if (carrier.isNullOrEmpty()) "NoCarrier" else carrier

        // Produces values like "en_US"; a locale with no country yields "en_".
        val countryLocale = "${Locale.getDefault().language}_${Locale.getDefault().country}"


        val metrics = Resources.getSystem().displayMetrics
        val screenHeight = metrics.heightPixels

        val appVersion = 136.toString()

        var externalStorageSize: Long = 0

        try {
            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == state) {
                val storageDirectory = Environment.getExternalStorageDirectory()
                val path = storageDirectory.path
                val stat = StatFs(path)
                val blockSize = stat.blockSize.toLong()
                val totalBlocks = stat.blockCount.toLong()
                externalStorageSize = totalBlocks * blockSize
            }
            // Same gigabyte rounding as for free space, but from the total block count, so this is
            // capacity rather than available space.
            val externalStorageGb = (externalStorageSize.toDouble() / (1024 * 1024 * 1024)).roundToLong()
            externalStorageSize = externalStorageGb.toLong()

        } catch (e: Exception) {
            // Ошибки игнорируются
        }


        val platformVersion = Build.VERSION.RELEASE
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val timeZone = TimeZone.getDefault()
        // The short name depends on whether daylight time is in effect right now, e.g. "CET" in
        // winter and "CEST" in summer, while the long name is the zone ID such as "Europe/Berlin".
        val timeZoneName = timeZone.getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT)
        val idTimeZone = TimeZone.getDefault()
        val timeZoneLongName = idTimeZone.id


        // Arguments are positional, so their order must match the ExtInfoData constructor exactly.
        val extData = ExtInfoData(model,
            cpuCores,
            availableStorageBytes,
            density,
            carrierInfo,
            countryLocale,
            screenHeight,
            extInfoVersion,
            appVersion,
            "1.0.7",
            externalStorageSize,
            platformVersion,
            "com.example.plantapp",
            screenWidth,
            timeZoneName,
            timeZoneLongName)

        var advertiserId = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: "null"
        } catch (e: Throwable) {
            Log.e("getAdvertiserId", "not found advertiserId", e)
            "null"
        }

        var facebookAttributionID = "null"

        val projection = arrayOf("aid")
        val uri = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider")
        // If the provider is not installed, query returns null and the attribution stays "null";
        // an empty cursor or a null column value also gives "null".
        context.contentResolver.query(uri, projection, null, null, null)?.let { cursor ->
            facebookAttributionID = if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex("aid")
                val attributionId = cursor.getString(columnIndex)
                cursor.close()
                attributionId ?: "null"
            } else {
                cursor.close()
                "null"
            }
        }


        // Формируем DTO с данными анализа
        val data = AnalyticFacebookRequestData(
            udid                 = userId,
            bundle_version       = "com.example.plantapp",
            advertiser_id        = advertiserId,
            advertiser_tracking_enabled = advertiserTrackingEnabled,
            bundle_short_version = "1.0.7",
            application_tracking_enabled = applicationTrackingEnabled,
            attribution          = facebookAttributionID,
            extinfo              = extData
        )

        // Создаём событие
        val event = SendFacebookEvent(
            repository       = repositoryApi,
            accessToken      = accessToken,
            requestData      = data
        )

        // Диспатчим и оборачиваем результат
        val result = repositoryApi.apiDispatcher.dispatch(event)
        Wrapper.wrapResult(result)
    }

    suspend fun sendFirebaseAnalytics(
        accessToken: String
    ) = run {

        // 1) Получаем инстанс Firebase Analytics
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val instanceIdTask = firebaseAnalytics.appInstanceId
        // await suspends until the task completes and rethrows its failure; a null instance ID is
        // sent as an empty string.
        val appInstanceId = instanceIdTask.await() ?: ""
        // 3) Формируем DTO для отправки
        val data = AnalyticFirebaseRequestData(
            app_instance_id = appInstanceId,
            udid = userId
        )

        // 4) Создаём событие и диспатчим
        val event = SendFirebaseEvent(
            repository      = repositoryApi,
            accessToken     = accessToken,
            requestData     = data
        )

        val result = repositoryApi.apiDispatcher.dispatch(event)
        // As in the other methods, the wrapped dispatch result is the value returned to the
        // caller.
        Wrapper.wrapResult(result)
    }


}
