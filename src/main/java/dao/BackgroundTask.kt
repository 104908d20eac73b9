/*
 * Runs one of several background jobs behind a single Callable, with the integer kind choosing the
 * job and the owner and input fields holding what that job casts and works on. Kinds 0–3 run a
 * prepared Room query against the owning DAO's database and turn the rows into plant or reminder
 * entities. Kinds 4–6 call into measurement objects, and kind 6 returns a value only when
 * analytics-storage consent allows it. Kind 7 consumes a purchase through a billing service held
 * by a client object, and every other kind (8 from the second constructor) runs a second billing
 * service call. call() does the work on whatever thread executes it, while finalize() releases the
 * query of kinds 0–3 only when the task is garbage-collected.
 */
package dao

import android.os.Bundle
import android.os.DeadObjectException
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.app.plant.data.models.db.PlantDailyDb
import com.app.plant.data.models.db.PlantPopularDb
import com.app.plant.data.models.db.PlantRecommendedDb
import com.app.plant.data.models.db.ReminderDb
import com.google.android.gms.common.internal.I_2
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zze
import app.data.converters.CareConverter
import app.support.D1_2
import app.support.p0_2
import app.support.y0_2
import app.support.z0_2
import app.support.z1_2
import java.util.concurrent.Callable
import n0.y_2

/**
 * Callable that runs one of several background jobs; [kind] selects the job,
 * [owner] and [input] carry the objects that job works on.
 */
class BackgroundTask(val kind: Int, val owner: Any?, val input: Any?) : Callable<Any?> {

    /**
     * Builds a kind-7 task, storing the request as owner and the client as input so that the casts
     * in call() line up with kind 7.
     */
    constructor(
        billingClient: n0.b_2,
        billingRequest: C3.c,
        callback: androidx.constraintlayout.core.state.a
    ) : this(7, billingRequest, billingClient)

    /**
     * Builds a kind-8 task, which call() handles in its else branch because no case names 8. The
     * parameter order differs from the kind-7 constructor, and that is what lets Kotlin tell the
     * two overloads apart.
     */
    constructor(
        billingClient: n0.b_2,
        callback: androidx.constraintlayout.core.state.a,
        billingRequest: C3.c
    ) : this(8, billingRequest, billingClient)

    /**
     * Each branch casts owner and input to the types its kind expects, so a task built with a
     * mismatched pair fails with ClassCastException when it runs. The result is null, one entity,
     * a list, or whatever the measurement calls return, so callers must know the kind to use it.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
                // Room's query helper runs the prepared statement on the DAO's database. false
                // asks for the cursor not to be copied into memory, and null passes no
                // cancellation signal.
                val cursor = query(
                    (owner as PlantDailyDao).database,
                    input as RoomSQLiteQuery,
                    false,
                    null
                )
                // The try/finally makes sure the cursor is closed on every exit, including a
                // missing column or a converter throwing.
                try {
                    // Every column index is looked up once by name before any row is read.
                    // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a
                    // column, so the query must select all seventeen columns.
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val titleIndex = getColumnIndexOrThrow(cursor, "title")
                    val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
                    val imageIndex = getColumnIndexOrThrow(cursor, "image")
                    val thumbnailIndex = getColumnIndexOrThrow(cursor, "thumbnail")
                    val iconIndex = getColumnIndexOrThrow(cursor, "icon")
                    val latinIndex = getColumnIndexOrThrow(cursor, "latin")
                    val genusIndex = getColumnIndexOrThrow(cursor, "genus")
                    val familyIndex = getColumnIndexOrThrow(cursor, "family")
                    val nameAliasIndex = getColumnIndexOrThrow(cursor, "nameAlias")
                    val genusLatinNameIndex = getColumnIndexOrThrow(cursor, "genusLatinName")
                    val wikiUrlIndex = getColumnIndexOrThrow(cursor, "wikiUrl")
                    val isFavoriteIndex = getColumnIndexOrThrow(cursor, "isFavorite")
                    val amazonLinkIndex = getColumnIndexOrThrow(cursor, "amazonLink")
                    val careIndex = getColumnIndexOrThrow(cursor, "care")
                    val imagePlantDailyIndex = getColumnIndexOrThrow(cursor, "imagePlantDaily")
                    val isPlantDailyIndex = getColumnIndexOrThrow(cursor, "isPlantDaily")
                    // Only the first row is mapped, and any further rows are ignored. Each
                    // nullable column maps SQL NULL to Kotlin null. isFavorite is stored as an
                    // integer and becomes true for any nonzero value: 1 gives true, 0 gives false
                    // and NULL gives null. id and isPlantDaily are read without a null check.
                    if (cursor.moveToFirst()) {
                        return PlantDailyDb(
                            cursor.getLong(idIndex),
                            if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex),
                            if (cursor.isNull(descriptionIndex) == true) null else cursor.getString(descriptionIndex),
                            if (cursor.isNull(imageIndex)) null else cursor.getString(imageIndex),
                            if (cursor.isNull(thumbnailIndex) == true) null else cursor.getString(thumbnailIndex),
                            if (cursor.isNull(iconIndex) == true) null else cursor.getString(iconIndex),
                            if (cursor.isNull(latinIndex) == true) null else cursor.getString(latinIndex),
                            if (cursor.isNull(genusIndex) == true) null else cursor.getString(genusIndex),
                            if (cursor.isNull(familyIndex) == true) null else cursor.getString(familyIndex),
                            if (cursor.isNull(nameAliasIndex) == true) null else cursor.getString(nameAliasIndex),
                            if (cursor.isNull(genusLatinNameIndex) == true) null else cursor.getString(genusLatinNameIndex),
                            if (cursor.isNull(wikiUrlIndex) == true) null else cursor.getString(wikiUrlIndex),
                            if (cursor.isNull(isFavoriteIndex) == true) null else cursor.getInt(isFavoriteIndex) != 0,
                            if (cursor.isNull(amazonLinkIndex) == true) null else cursor.getString(amazonLinkIndex),
                            CareConverter.toCareList(
                                if (cursor.isNull(careIndex) == true) null else cursor.getString(
                                    careIndex
                                )
                            ),
                            if (cursor.isNull(imagePlantDailyIndex) == true) null else cursor.getString(imagePlantDailyIndex),
                            cursor.getInt(isPlantDailyIndex) != 0
                        )
                    }
                    // An empty result gives null, so callers must treat null as "no daily plant".
                    return null
                } finally {
                    // Closing here frees the cursor but not the query, which stays usable until
                    // finalize() releases it.
                    cursor.close()
                }
            }
            // Maps popular-plant rows like kind 0, but without the two daily-only columns, and
            // returns all rows instead of the first.
            1 -> {
                val cursor = query(
                    (owner as PlantPopularDao).database,
                    input as RoomSQLiteQuery,
                    false,
                    null
                )
                try {
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val titleIndex = getColumnIndexOrThrow(cursor, "title")
                    val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
                    val imageIndex = getColumnIndexOrThrow(cursor, "image")
                    val thumbnailIndex = getColumnIndexOrThrow(cursor, "thumbnail")
                    val iconIndex = getColumnIndexOrThrow(cursor, "icon")
                    val latinIndex = getColumnIndexOrThrow(cursor, "latin")
                    val genusIndex = getColumnIndexOrThrow(cursor, "genus")
                    val familyIndex = getColumnIndexOrThrow(cursor, "family")
                    val nameAliasIndex = getColumnIndexOrThrow(cursor, "nameAlias")
                    val genusLatinNameIndex = getColumnIndexOrThrow(cursor, "genusLatinName")
                    val wikiUrlIndex = getColumnIndexOrThrow(cursor, "wikiUrl")
                    val isFavoriteIndex = getColumnIndexOrThrow(cursor, "isFavorite")
                    val amazonLinkIndex = getColumnIndexOrThrow(cursor, "amazonLink")
                    val careIndex = getColumnIndexOrThrow(cursor, "care")
                    // The capacity comes from the row count, so the list does not need to grow. An
                    // empty result gives an empty list, not null.
                    val plants = ArrayList<PlantPopularDb>(cursor.count)
                    // A fresh cursor sits before the first row, so moveToNext visits every row
                    // once and in query order.
                    while (cursor.moveToNext()) {
                        // The care text goes through CareConverter.toCareList, which receives null
                        // when the column is NULL. The other fields follow the same NULL-to-null
                        // rule as in kind 0.
                        plants.add(
                            PlantPopularDb(
                                cursor.getLong(idIndex),
                                if (cursor.isNull(titleIndex)) null else cursor.getString(
                                    titleIndex
                                ),
                                if (cursor.isNull(descriptionIndex) == true) null else cursor.getString(
                                    descriptionIndex
                                ),
                                if (cursor.isNull(imageIndex)) null else cursor.getString(
                                    imageIndex
                                ),
                                if (cursor.isNull(thumbnailIndex) == true) null else cursor.getString(
                                    thumbnailIndex
                                ),
                                if (cursor.isNull(iconIndex) == true) null else cursor.getString(
                                    iconIndex
                                ),
                                if (cursor.isNull(latinIndex) == true) null else cursor.getString(
                                    latinIndex
                                ),
                                if (cursor.isNull(genusIndex) == true) null else cursor.getString(
                                    genusIndex
                                ),
                                if (cursor.isNull(familyIndex) == true) null else cursor.getString(
                                    familyIndex
                                ),
                                if (cursor.isNull(nameAliasIndex) == true) null else cursor.getString(
                                    nameAliasIndex
                                ),
                                if (cursor.isNull(genusLatinNameIndex) == true) null else cursor.getString(
                                    genusLatinNameIndex
                                ),
                                if (cursor.isNull(wikiUrlIndex) == true) null else cursor.getString(
                                    wikiUrlIndex
                                ),
                                if (cursor.isNull(isFavoriteIndex) == true) null else cursor.getInt(
                                    isFavoriteIndex
                                ) != 0,
                                if (cursor.isNull(amazonLinkIndex) == true) null else cursor.getString(
                                    amazonLinkIndex
                                ),
                                CareConverter.toCareList(
                                    if (cursor.isNull(careIndex) == true) null else cursor.getString(
                                        careIndex
                                    )
                                )
                            )
                        )
                    }
                    // The list is returned from inside try, and the finally block still closes the
                    // cursor before the caller gets it.
                    return plants
                } finally {
                    cursor.close()
                }
            }
            // Reads recommended-plant rows with the same fifteen columns and the same per-field
            // mapping as kind 1, producing PlantRecommendedDb entities instead.
            2 -> {
                val cursor = query(
                    (owner as PlantRecommendedDao).database,
                    input as RoomSQLiteQuery,
                    false,
                    null
                )
                try {
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val titleIndex = getColumnIndexOrThrow(cursor, "title")
                    val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
                    val imageIndex = getColumnIndexOrThrow(cursor, "image")
                    val thumbnailIndex = getColumnIndexOrThrow(cursor, "thumbnail")
                    val iconIndex = getColumnIndexOrThrow(cursor, "icon")
                    val latinIndex = getColumnIndexOrThrow(cursor, "latin")
                    val genusIndex = getColumnIndexOrThrow(cursor, "genus")
                    val familyIndex = getColumnIndexOrThrow(cursor, "family")
                    val nameAliasIndex = getColumnIndexOrThrow(cursor, "nameAlias")
                    val genusLatinNameIndex = getColumnIndexOrThrow(cursor, "genusLatinName")
                    val wikiUrlIndex = getColumnIndexOrThrow(cursor, "wikiUrl")
                    val isFavoriteIndex = getColumnIndexOrThrow(cursor, "isFavorite")
                    val amazonLinkIndex = getColumnIndexOrThrow(cursor, "amazonLink")
                    val careIndex = getColumnIndexOrThrow(cursor, "care")
                    // Sized from the row count, so an empty result gives an empty list.
                    val plants = ArrayList<PlantRecommendedDb>(cursor.count)
                    while (cursor.moveToNext()) {
                        plants.add(
                            PlantRecommendedDb(
                                cursor.getLong(idIndex),
                                if (cursor.isNull(titleIndex)) null else cursor.getString(
                                    titleIndex
                                ),
                                if (cursor.isNull(descriptionIndex) == true) null else cursor.getString(
                                    descriptionIndex
                                ),
                                if (cursor.isNull(imageIndex)) null else cursor.getString(
                                    imageIndex
                                ),
                                if (cursor.isNull(thumbnailIndex) == true) null else cursor.getString(
                                    thumbnailIndex
                                ),
                                if (cursor.isNull(iconIndex) == true) null else cursor.getString(
                                    iconIndex
                                ),
                                if (cursor.isNull(latinIndex) == true) null else cursor.getString(
                                    latinIndex
                                ),
                                if (cursor.isNull(genusIndex) == true) null else cursor.getString(
                                    genusIndex
                                ),
                                if (cursor.isNull(familyIndex) == true) null else cursor.getString(
                                    familyIndex
                                ),
                                if (cursor.isNull(nameAliasIndex) == true) null else cursor.getString(
                                    nameAliasIndex
                                ),
                                if (cursor.isNull(genusLatinNameIndex) == true) null else cursor.getString(
                                    genusLatinNameIndex
                                ),
                                if (cursor.isNull(wikiUrlIndex) == true) null else cursor.getString(
                                    wikiUrlIndex
                                ),
                                if (cursor.isNull(isFavoriteIndex) == true) null else cursor.getInt(
                                    isFavoriteIndex
                                ) != 0,
                                if (cursor.isNull(amazonLinkIndex) == true) null else cursor.getString(
                                    amazonLinkIndex
                                ),
                                CareConverter.toCareList(
                                    if (cursor.isNull(careIndex) == true) null else cursor.getString(
                                        careIndex
                                    )
                                )
                            )
                        )
                    }
                    // The cursor is closed by the finally block after the list is built.
                    return plants
                } finally {
                    cursor.close()
                }
            }
            // Reads reminder rows. type is required and read as an int, while status and time are
            // nullable, so NULL in either gives null in the entity.
            3 -> {
                val cursor = query(
                    (owner as ReminderDao).database,
                    input as RoomSQLiteQuery,
                    false,
                    null
                )
                try {
                    // Only these three columns are needed, and a query lacking any of them throws
                    // before any row is read.
                    val typeIndex = getColumnIndexOrThrow(cursor, "type")
                    val statusIndex = getColumnIndexOrThrow(cursor, "status")
                    val timeIndex = getColumnIndexOrThrow(cursor, "time")
                    // For example, two rows (1, NULL, 5000) and (2, 0, NULL) become ReminderDb(1,
                    // null, 5000) and ReminderDb(2, 0, null).
                    val reminders = ArrayList<ReminderDb>(cursor.count)
                    while (cursor.moveToNext()) {
                        reminders.add(
                            ReminderDb(
                                cursor.getInt(typeIndex),
                                if (cursor.isNull(statusIndex)) null else cursor.getInt(
                                    statusIndex
                                ),
                                if (cursor.isNull(timeIndex)) null else cursor.getLong(
                                    timeIndex
                                )
                            )
                        )
                    }
                    // Returned after every row is read. An empty table gives an empty list.
                    return reminders
                } finally {
                    cursor.close()
                }
            }
            4 -> {
                // owner must be a p0_2, and input must be a D1_2 whose field a is passed on.
                val measurementHolder = owner as p0_2
                // Z() is called on the held object before b(), as kind 5 also does before touching
                // the same field.
                measurementHolder.a.Z()
                // The value from b() is handed to i4.g, and that result is what call() returns.
                return i4.g(
                    measurementHolder.a.b(
                        (input as D1_2).a
                    )
                )
            }
            5 -> {
                // Same owner type as kind 4. Here input is a nullable String rather than a D1_2.
                val measurementService5 = (owner as p0_2).a
                measurementService5.Z()
                // The store is taken from the measurement object after Z() has run on it.
                val store = measurementService5.c_2
                // The store is passed to z1_2.q before any lookup is made on it.
                z1_2.q(store)
                // input may be null, and it is passed to z0 unchanged.
                return store.z0(input as String?)
            }
            6 -> {
                // Unlike kinds 4 and 5, owner here is the z1_2 itself and not a p0_2 wrapper.
                val request = input as D1_2
                val appId6 = request.a
                // The id is passed to I_2.i before it is used to look up consent settings.
                I_2.i(appId6)
                val measurementService6 = owner as z1_2
                // Consent settings are looked up by the request's id.
                val consentSettings = measurementService6.E(appId6)
                val analyticsStorage = y0_2.ANALYTICS_STORAGE
                // Both checks must pass for ANALYTICS_STORAGE. The stored settings are checked
                // first, and settings built from 100 and request.D second. Because &&
                // short-circuits, the second set is not built when the first check fails.
                return if (consentSettings.i(analyticsStorage) && z0_2.c(
                        100,
                        request.D
                    ).i(analyticsStorage)
                ) {
                    // The value comes from calling g() on what d(request) returns.
                    measurementService6.d(request).g()
                } else {
                    // On denial the message is logged and null is returned, so callers cannot tell
                    // denial from a null result by the return value alone.
                    measurementService6.zzj().w.a("Analytics storage consent denied. Returning null app instance id")
                    null
                }
            }
            7 -> {
                // The kind-7 constructor stored the client as input and the request as owner,
                // which is the reverse of the names' order.
                val billingClient7 = input as n0.b_2
                val billingRequest7 = owner as C3.c
                // The request's field b is the purchase token, and it is logged before the
                // attempt.
                val purchaseToken = billingRequest7.b
                try {
                    zze.zzk("BillingClient", "Consuming purchase with token: $purchaseToken")
                    // The service reference is read while holding the client's lock field, so this
                    // thread sees a value written under that lock by another thread. The lock is
                    // released before the remote call.
                    val iInAppBillingService7: zzan? = synchronized(
                        billingClient7.a_2
                    ) { billingClient7.h }
                    // Without a service no remote call is made, and the failure is reported
                    // through t with y_2.k and code 119.
                    if (iInAppBillingService7 == null)
                        billingClient7.t(
                            y_2.k,
                            119,
                            "Service has been reset to null.",
                            null
                        )
                    else {
                        val responseCode: Int
                        val result: n0.e
                        // The flag m picks the call. When it is set, zze is called with version 9
                        // and an extras bundle, and the code and debug message come from the reply
                        // bundle. Otherwise zza is called with version 3, which returns the code
                        // directly, and the debug message is empty.
                        if (billingClient7.m) {
                            val packageName = billingClient7.f.packageName
                            val supportsExtras = billingClient7.m
                            val extras = Bundle()
                            if (supportsExtras) {
                                // The extras bundle is filled from the client's fields c and y
                                // before it is sent.
                                zze.zzc(extras, billingClient7.c, billingClient7.y)
                            }
                            val responseBundle = iInAppBillingService7.zze(
                                9,
                                packageName,
                                purchaseToken,
                                extras
                            )

                            // Bundle.getInt returns 0 when RESPONSE_CODE is absent, and the
                            // success check below treats 0 as success.
                            responseCode = responseBundle.getInt("RESPONSE_CODE")

                            // The debug message is extracted from the same reply bundle.
                            val newDebugMsg7 = zze.zzh(responseBundle, "BillingClient")
                            result = y_2.a(
                                responseCode, newDebugMsg7
                            )
                        } else {
                            // This path returns the response code directly instead of in a bundle.
                            responseCode = iInAppBillingService7.zza(
                                3,
                                billingClient7.f.packageName, purchaseToken
                            )
                            // No debug message is available here, so an empty string is used.
                            result = y_2.a(responseCode, "")
                        }

                        // Code 0 is only logged. Any other code is reported through t with code 23
                        // and the code in the message, so a response code of 7 gives "...Response
                        // code: 7".
                        if (responseCode == 0) zze.zzk(
                            "BillingClient",
                            "Successfully consumed purchase."
                        ) else billingClient7.t(
                            result, 23,
                            "Error consuming purchase with token. Response code: $responseCode",
                            null
                        )
                    }
                } catch (ee: DeadObjectException) {
                    // DeadObjectException is caught before Exception because it is a subclass, and
                    // swapping the catches would make this one unreachable. A dead remote process
                    // is reported with y_2.k and every other failure with y_2.i, both under code
                    // 29.
                    billingClient7.t(
                        y_2.k,
                        29, "Error consuming purchase!", ee
                    )
                } catch (e2: Exception) {
                    billingClient7.t(
                        y_2.i,
                        29, "Error consuming purchase!", e2
                    )
                }
                // Every path returns null, so the outcome reaches others only through t and the
                // log.
                return null
            }
            else -> {
                // This branch handles kind 8 and every kind above 8. Owner and input are cast the
                // same way as in kind 7.
                val billingClient8 = input as n0.b_2
                val billingRequest8 = owner as C3.c

                val responseBundle: Bundle
                try {

                    // The service is read under the same lock as in kind 7, and the lock is
                    // released before the remote call.
                    val service8: zzan? = synchronized(
                        billingClient8.a_2
                    ) { billingClient8.h }
                    // A missing service is reported through s with y_2.k and code 119, and no
                    // remote call is made.
                    if (service8 == null) {
                        billingClient8.s(
                            y_2.k,
                            119, null
                        )
                        return null
                    }
                    val packageName = billingClient8.f.packageName
                    val purchaseToken = billingRequest8.b
                    val extras = Bundle()
                    // The extras are always filled here, unlike kind 7, where this depends on m.
                    zze.zzc(extras, billingClient8.c, billingClient8.y)
                    // Version 9 is sent with the package name, the token and the extras. An
                    // exception here skips the bundle handling below.
                    responseBundle = service8.zzd(9, packageName, purchaseToken, extras)
                } catch (ee: DeadObjectException) {
                    // The same split as kind 7: a dead remote process is reported with y_2.k and
                    // other failures with y_2.i, here under code 28.
                    billingClient8.s(
                        y_2.k,
                        28, ee
                    )
                    return null
                } catch (e: Exception) {
                    billingClient8.s(
                        y_2.i,
                        28, e
                    )
                    return null
                }
                // The response code and debug message are read from the reply by zze.zzb and
                // zze.zzh and passed to y_2.a.
                y_2.a(zze.zzb(responseBundle, "BillingClient"), zze.zzh(responseBundle, "BillingClient"))
                // Like kind 7, this branch returns null on every path.
                return null
            }
        }
    }

    /**
     * Kotlin treats a member named finalize() as the JVM finalizer, so this runs when the task is
     * collected. The queries of kinds 0–3 are released only here and never by call(), so a query
     * task may be called more than once before collection. Other kinds do nothing.
     */
    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            // The four query kinds release their query in the same way, and only the input cast
            // differs by name.
            0 -> {
                (input as RoomSQLiteQuery).release()
            }
            1 -> {
                (input as RoomSQLiteQuery).release()
            }
            2 -> {
                (input as RoomSQLiteQuery).release()
            }
            3 -> {
                (input as RoomSQLiteQuery).release()
            }
        }
    }
}
