/*
 * Runs one of twenty-two callbacks, picked by mode. The constructor slots have no fixed meaning:
 * each branch casts owner, first and second to the types it needs. A mode paired with the wrong
 * objects therefore fails with ClassCastException when run, not when built. Most branches unwrap
 * the owner and forward the other two values to a listener, handler or static helper. A few also
 * update shared state, such as a queue tracker, a target cache or a personalization assignment
 * map. Any mode outside 0 to 20 falls through to the personalization logging branch.
 */
package app.core

import analytics.AnalyticsClient
import analytics.AnalyticsConnector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair

import sql.QueryInterceptorDatabase

import com.google.common.collect.ImmutableList

import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1iSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1uSDK
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.perf.session.SessionManager

import configdata.ConfigContainer

import holder.Holder

import http.HttpCall
import http.HttpCallback
import http.HttpResponse

import inject.LazyProvider

import java.io.IOException

import local.LocalStore
import local.QueryPurpose
import local.TargetData
import local.TargetSlot

import login.LoginRequest
import login.NativeLoginHandler
import login.WebLoginHandler

import media.LoadInfo
import media.MediaId
import media.MediaSourceListener

import metrics.EventRecord
import metrics.Metric
import metrics.RecordContext
import metrics.RequestRecord
import metrics.SampleRecord

import org.json.JSONObject

import perf.PerfSession

import remoteconfig.ConfigListener

import reporting.SessionEntry
import reporting.SessionHandle
import reporting.SessionState

import sessions.SessionEvent
import sessions.SessionListener

import sql.SqlQuery

import sync.SyncListener
import sync.SyncQuery

import tracking.EventTarget
import tracking.QueueTracker

import transport.MetricDispatcher

class DispatchTask(val owner: Any?, val first: Any?, val second: Any?, val mode: Int) :
    Runnable {

    override fun run() {
        when (mode) {
            // Mode 0: owner is a QueueListener and first an ImmutableList.Builder; the built list
            // replaces the tracker's queue.
            0 -> {
                val listener = owner as QueueListener
                val list = (first as ImmutableList.Builder<*>).build()
                val tracker = listener.tracker
                val player = tracker.player
                val queue = tracker.queueTracker
                queue.queue = ImmutableList.copyOf(list)
                // current and next are set only for a non-empty list, so an empty build leaves
                // their earlier values; second must then be a MediaId.
                if (!list.isEmpty()) {
                    queue.current = list[0] as MediaId?
                    val next = second as MediaId
                    queue.next = next
                }
                // The active entry is resolved only when none exists, and after queue and current
                // are set, because resolveActive is given them.
                if (queue.active == null) {
                    queue.active = QueueTracker.resolveActive(
                        player,
                        queue.queue as ImmutableList<*>?,
                        queue.current as MediaId?,
                        queue.period as TimelinePeriod?
                    )
                }
                // Runs on every call, even when active was already set, so the tracker always gets
                // the player's current timeline.
                queue.update(player.getTimeline())
            }

            // Mode 1: first is a Pair of an Int and a MediaId, and second is the exception
            // reported with them.
            1 -> {
                val tracker = ((owner as Holder).target as PlayerSession).tracker
                val pair = first as Pair<*, *>
                tracker.reportError(pair.first as Int?, pair.second as MediaId?, second as Exception?)
            }

            // Mode 2: the event supplies the index and media id; first is the SessionListener told
            // of the error.
            2 -> {
                val event = owner as SessionEvent
                val index = event.index
                val listener = first
                val error = second as Exception?
                (listener as SessionListener).onError(index, event.mediaId, error)
            }

            // Mode 3: the value and error are dropped while the listener is muted.
            3 -> {
                val listener = owner as SyncListener
                val value = first
                val error = second as FirebaseFirestoreException?
                if (!listener.muted) {
                    listener.delegate.onEvent(value, error)
                }
            }

            // Mode 4 allocates a listen target for the query in second. Ids advance by two: if
            // idCounter.next is 4, this target gets 4 and the counter becomes 6.
            4 -> {
                val store = owner as LocalStore
                val idCounter = store.idCounter
                val targetId = idCounter.next
                idCounter.next = targetId + 2
                val slot = first as TargetSlot
                slot.targetId = targetId
                val sequenceNumber = store.persistence.sequencer().current()
                val purpose = QueryPurpose.LISTEN
                val query = second as SyncQuery?
                val targetData = TargetData(query, targetId, sequenceNumber, purpose)
                slot.data = targetData
                val cache = store.targetCache
                cache.add(targetData)
                // The cache's highest id and highest sequence only rise here; a target below
                // either mark leaves it unchanged.
                val highestId = cache.highestTargetId
                val newId = targetData.targetId
                if (newId > highestId) {
                    cache.highestTargetId = newId
                }
                val highestSequence = cache.highestSequence
                val newSequence = targetData.sequenceNumber
                if (newSequence > highestSequence) {
                    cache.highestSequence = newSequence
                }
                // The count and marks are changed in memory first; save runs after all of them, so
                // it sees the final values.
                cache.targetCount += 1L
                cache.save()
            }

            // Modes 5 to 9 and 15 pass owner, first and second straight to a static helper on the
            // owner's class; here second is an argument array.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                QueryInterceptorDatabase.B(owner as QueryInterceptorDatabase, first as String, second as Array<Any?>)
            }

            // Mode 6 takes an SqlQuery in second instead of an argument array.
            6 -> {
                QueryInterceptorDatabase.w(owner as QueryInterceptorDatabase, first as String, second as SqlQuery)
            }

            7 -> {
                AFb1rSDK.f(owner as AFb1rSDK, first as Context, second as Intent)
            }

            8 -> {
                AFd1iSDK.a(owner as AFd1iSDK, first as Throwable, second as String)
            }

            9 -> {
                AFj1uSDK.e(owner as AFj1uSDK, first as AFi1eSDK, second as Runnable)
            }

            // Mode 10: the finally block completes the TaskCompletionSource with null even when
            // handleIntent throws, so the task never stays pending; the exception still leaves
            // run.
            10 -> {
                val delegate = first as Intent
                @Suppress("UNCHECKED_CAST")
                val void = second as TaskCompletionSource<Void?>
                val service = owner as com.google.firebase.messaging.h
                try {
                    service.handleIntent(delegate)
                } finally {
                    void.setResult(null)
                }
            }

            // Mode 11 forwards the load info together with the target's index and media id.
            11 -> {
                val target = owner as EventTarget
                val index = target.index
                val listener = first
                val info = second as LoadInfo?
                (listener as MediaSourceListener).onEvent(index, target.mediaId as MediaId?, info)
            }

            // Mode 12: a request that passes validate finishes with the values. A
            // FacebookException from validate or finish finishes it again with the error and null
            // values. Other exceptions escape run.
            12 -> {
                val handler = owner as WebLoginHandler
                val request = first as LoginRequest
                val values = second as Bundle
                try {
                    handler.validate(request, values)
                    handler.finish(request, values, null)
                } catch (error: FacebookException) {
                    handler.finish(request, null, error)
                }
            }

            // Mode 13: the service-exception catch stays above the general one, so its request
            // error reaches fail with type, message and code as a string; any other
            // FacebookException passes only its message.
            13 -> {
                val handler = owner as NativeLoginHandler
                val request = first as LoginRequest
                val extras = second as Bundle
                try {
                    handler.validate(request, extras)
                    handler.succeed(request, extras)
                } catch (error: FacebookServiceException) {
                    val requestError = error.b
                    handler.fail(
                        request,
                        requestError.errorType,
                        requestError.getErrorMessage(),
                        requestError.errorCode.toString()
                    )
                } catch (error: FacebookException) {
                    handler.fail(request, null, error.message, null)
                }
            }

            // Mode 14: the id from first is written to the session state before the entry is
            // examined.
            14 -> {
                val store = (owner as SessionHandle).store
                val id = first as String?
                val state = store.b as SessionState
                state.id = id
                val entry = second as SessionEntry
                val group = entry.getGroup()
                val controller = state.controller
                // Only an entry with a group is registered under its key and marks the controller
                // dirty; refresh runs either way.
                if (group != null) {
                    val registry = controller.registry
                    val key = entry.getKey()
                    val index = registry.index
                    index.groups.put(key, group)
                    controller.dirty = true
                }
                controller.refresh()
            }

            15 -> {
                SessionManager.b(owner as SessionManager, first as Context, second as PerfSession)
            }

            // Mode 16: a cancelled underlying call is reported as an IOException with message
            // Canceled, and the response in second is never delivered.
            16 -> {
                val call = (owner as Holder).target as HttpCall
                val isCanceled = call.rawCall.isCanceled()
                val cl = first as HttpCallback
                if (isCanceled) {
                    cl.onFailure(call, IOException("Canceled"))
                } else {
                    cl.onResponse(call, second as HttpResponse?)
                }
            }

            // Mode 17 forwards the failure from second unchanged, null included.
            17 -> {
                val call = (owner as Holder).target as HttpCall
                (first as HttpCallback).onFailure(call, second as Throwable?)
            }

            // Modes 18 to 20 differ only in the record setter. Each puts first into a new Metric
            // builder and dispatches it with the RecordContext from second. copyOnWrite is called
            // before the setter writes to builder.instance.
            18 -> {
                val dispatcher = owner as MetricDispatcher
                val builder = Metric.newBuilder()
                builder.copyOnWrite()
                Metric.setEvent(builder.instance as Metric, first as EventRecord)
                dispatcher.dispatch(builder, second as RecordContext)
            }

            19 -> {
                val dispatcher = owner as MetricDispatcher
                val builder = Metric.newBuilder()
                builder.copyOnWrite()
                Metric.setRequest(builder.instance as Metric, first as RequestRecord)
                dispatcher.dispatch(builder, second as RecordContext)
            }

            20 -> {
                val dispatcher = owner as MetricDispatcher
                val builder = Metric.newBuilder()
                builder.copyOnWrite()
                Metric.setSample(builder.instance as Metric, first as SampleRecord)
                dispatcher.dispatch(builder, second as RecordContext)
            }

            else -> {
                // Default branch, reached by any mode other than 0 to 20: logs a personalization
                // assignment for the config key in first.
                val listener = owner as ConfigListener
                val key = first as String?
                val container = second as ConfigContainer
                val personalization = listener.personalization
                // Nothing is logged unless all of these hold: the lazy provider yields a
                // connector, metadata and values are both non-empty, the key has a metadata entry,
                // and its choiceId is non-empty. optString gives an empty string when choiceId is
                // missing.
                val connector = (personalization.connectorProvider as LazyProvider<*>).get() as AnalyticsConnector?
                if (connector != null) {
                    val metadata: JSONObject = container.personalizationMetadata
                    if (metadata.length() >= 1) {
                        val values: JSONObject = container.configValues
                        if (values.length() >= 1) {
                            val choice = metadata.optJSONObject(key)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val lock = personalization.assignments as Any
                                    // The check and the store share one lock, so concurrent runs
                                    // can't both record the same choice. A repeat of the stored
                                    // choiceId returns from run without logging. Example: with c1
                                    // stored, an incoming c1 returns, while c2 replaces it and is
                                    // logged.
                                    synchronized(lock) {
                                        @Suppress("UNCHECKED_CAST")
                                        val assignments = personalization.assignments as MutableMap<Any?, Any?>
                                        if (choiceId == assignments[key]) {
                                            return
                                        }
                                        assignments[key] = choiceId
                                    }
                                    // The Bundles are built and logged outside the lock. arm_index
                                    // falls back to -1 when armIndex is absent, and the string
                                    // fields fall back to empty strings.
                                    val assignment = Bundle().apply {
                                        putString("arm_key", key)
                                        putString("arm_value", values.optString(key))
                                        putString("personalization_id", choice.optString("personalizationId"))
                                        putInt("arm_index", choice.optInt("armIndex", -1))
                                        putString("group", choice.optString("group"))
                                    }
                                    val client = connector as AnalyticsClient
                                    client.logEvent("fp", "personalization_assignment", assignment)
                                    val choiceBundle = Bundle().apply {
                                        putString("_fpid", choiceId)
                                    }
                                    // A second event carries only the choice id and is logged
                                    // after the assignment event.
                                    client.logEvent("fp", "_fpc", choiceBundle)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
