/*
 * Gives several roles one base class, told apart by kind and by what value holds. value can hold a
 * TimelineWindow for player controls, a list for item sources and toString, an identity set for
 * add/remove tracking, or a MeasurementService for service context. Each member casts value, or
 * this as PlayerImpl, to the type its role needs, so a member used on an instance of another kind
 * fails with ClassCastException. The seek helpers ask the timeline for neighbouring indexes and
 * send every move through the abstract seekInternal. updateSet reports empty and non-empty
 * transitions through onAdded and onRemoved.
 */
package app.core

import android.content.Context

import api.ApiFailure
import api.ApiResponse
import api.ApiSuccess

import clock.ServiceClock

import com.app.plant.data.models.remote.response.ErrorResponseData
import com.app.plant.data.models.toError

import items.ItemSource

import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap

import kotlin.NoWhenBranchMatchedException

import measurement.MeasurementService
import measurement.ServiceContext
import measurement.ServiceDefaults
import measurement.ServiceLog
import measurement.ServiceStorage
import measurement.ServiceTimer
import measurement.ServiceWorker

import options.Option

import outcome.ErrorOutcome
import outcome.Outcome
import outcome.SuccessOutcome

import settings.Settings

import util.TimeUtil

abstract class WrapperInternals : PlayerControls, ItemSource, ServiceContext {
    /**
     * Set by the caller or fixed by the constructor; only toString checks it, and only for kind 1.
     */
    val kind: Int
    /**
     * Role payload: the first constructor stores it as given, the others derive it.
     */
    val value: Any?

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(service: MeasurementService) {
        kind = 3
        com.google.android.gms.common.internal.I_2.i(service)
        value = service
    }

    /**
     * Kind 4 stores the simple class name, and kind 5 an empty set whose elements match by
     * reference. Any other kind gets a fresh TimelineWindow, which the window queries reuse.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            4 -> javaClass.simpleName
            5 -> Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            else -> TimelineWindow()
        }
    }

    companion object {
        /**
         * Success wraps its data. Failure converts each error with toError, keeping their order.
         * Any other ApiResponse subtype throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun toOutcome(apiResponse: ApiResponse): Outcome = when (apiResponse) {
            is ApiSuccess -> SuccessOutcome(apiResponse.data)
            is ApiFailure -> {
                @Suppress("UNCHECKED_CAST")
                val errors = apiResponse.errors as Iterable<ErrorResponseData>
                ErrorOutcome(errors.map { it.toError() })
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Every seek in this class ends here; the flag is true only when the target index equals the
     * current one.
     */
    abstract fun seekInternal(index: Int, force: Boolean, positionMs: Long)

    /**
     * Called by updateSet when an add finds the set empty beforehand.
     */
    abstract fun onAdded()

    /**
     * Called by updateSet when a removal empties a set that held one element.
     */
    abstract fun onRemoved()

    override fun getItems(): List<*> = value as List<*>

    /**
     * True for an empty list, or for a list whose single Option is disabled; two disabled options
     * give false.
     */
    override fun isEmptyOrSingleDisabled(): Boolean {
        val list = value as List<*>
        return list.isEmpty() || (list.size == 1 && (list[0] as Option).isDisabled())
    }

    /**
     * Checks the player thread before reading the flag for groupIndex.
     */
    fun isGroupEnabled(groupIndex: Int): Boolean {
        val p = this as PlayerImpl
        p.checkThread()
        return p.commands.flagSet.flags.get(groupIndex)
    }

    /**
     * The window queries return false on an empty timeline. Otherwise getWindow fills the shared
     * TimelineWindow in value, so these need a kind that stores one.
     */
    val isCurrentWindowLive: Boolean get() {
        val p = this as PlayerImpl
        val timeline = p.getTimeline()
        return !timeline.isEmpty() && timeline.getWindow(p.getCurrentIndex(), value as TimelineWindow, 0L).isLive
    }

    val isCurrentWindowSeekable: Boolean get() {
        val p = this as PlayerImpl
        val timeline = p.getTimeline()
        return !timeline.isEmpty() && timeline.getWindow(p.getCurrentIndex(), value as TimelineWindow, 0L).isSeekable()
    }

    val isCurrentWindowDynamic: Boolean get() {
        val p = this as PlayerImpl
        val timeline = p.getTimeline()
        return !timeline.isEmpty() && timeline.getWindow(p.getCurrentIndex(), value as TimelineWindow, 0L).isDynamic
    }

    /**
     * Does nothing on an empty timeline or during an ad; repeat mode 1 is passed to
     * getPreviousIndex as 0.
     */
    fun seekToPrevious() {
        val p = this as PlayerImpl
        if (p.getTimeline().isEmpty() || p.isPlayingAd()) return
        val total: Int
        val env = p.getTimeline()
        if (env.isEmpty()) {
            total = -1
        } else {
            val pos = p.getCurrentIndex()
            p.checkThread()
            val repeat = p.repeatMode
            val mode = if (repeat == 1) 0 else repeat
            p.checkThread()
            total = env.getPreviousIndex(pos, mode, p.shuffleEnabled)
        }
        // With a previous index, seeks to it, or forces a seek when the timeline returns the
        // current index itself. Without one, only a seekable live window is re-sought in place.
        if (total != -1) {
            val nextTotal: Int
            val env2 = p.getTimeline()
            if (env2.isEmpty()) {
                nextTotal = -1
            } else {
                val pos2 = p.getCurrentIndex()
                p.checkThread()
                val r = p.repeatMode
                val mode2 = if (r == 1) 0 else r
                p.checkThread()
                nextTotal = env2.getPreviousIndex(pos2, mode2, p.shuffleEnabled)
            }
            if (nextTotal != -1) {
                if (nextTotal == p.getCurrentIndex()) {
                    seekInternal(p.getCurrentIndex(), true, -9223372036854775807L)
                } else {
                    seekInternal(nextTotal, false, -9223372036854775807L)
                }
            }
        } else if (isCurrentWindowSeekable && isCurrentWindowLive) {
            seekInternal(p.getCurrentIndex(), false, -9223372036854775807L)
        }
    }

    /**
     * Moves by timeMs from the current position within the current index, clamped between 0 and
     * the duration of the playing ad or window.
     */
    fun seekToOffset(index: Int, timeMs: Long) {
        val p = this as PlayerImpl
        val target = p.getCurrentPosition() + timeMs
        p.checkThread()
        val duration: Long
        duration = if (p.isPlayingAd()) {
            val state = p.playbackState
            val periodRef = state.periodRef
            val uid = periodRef.uid
            val timeline = state.timeline
            val period = p.period
            timeline.getPeriod(uid, period)
            TimeUtil.toMillis(period.getDuration(periodRef.groupIndex, periodRef.indexInGroup))
        } else {
            val env = p.getTimeline()
            if (env.isEmpty()) -9223372036854775807L else TimeUtil.toMillis(env.getWindow(p.getCurrentIndex(), p.value as TimelineWindow, 0L).durationUs)
        }
        // When duration equals the value returned for an empty timeline, only the lower bound
        // applies. Example: position 5000 plus -8000 gives 0, and plus 10000 with duration 12000
        // gives 12000.
        val bounded = if (duration != -9223372036854775807L) minOf(target, duration) else target
        val clamped = maxOf(bounded, 0L)
        seekInternal(p.getCurrentIndex(), false, clamped)
    }

    /**
     * Does nothing on an empty timeline or during an ad; repeat mode 1 is queried as 0, as in
     * seekToPrevious.
     */
    fun seekToNext() {
        val p = this as PlayerImpl
        if (p.getTimeline().isEmpty() || p.isPlayingAd()) return
        val total: Int
        val env = p.getTimeline()
        if (env.isEmpty()) {
            total = -1
        } else {
            val pos = p.getCurrentIndex()
            p.checkThread()
            val repeat = p.repeatMode
            val mode = if (repeat == 1) 0 else repeat
            p.checkThread()
            total = env.getNextIndex(pos, mode, p.shuffleEnabled)
        }
        val hasIndex: Boolean = total != -1
        // For a window that is not seekable, or is dynamic: at a position up to 3000 with a next
        // index, moves to that index. A later position, or no next index, restarts the current
        // index at 0.
        if (!isCurrentWindowSeekable || isCurrentWindowDynamic) {
            if (hasIndex) {
                val position = p.getCurrentPosition()
                p.checkThread()
                if (position <= 3000L) {
                    val nextTotal: Int
                    val env2 = p.getTimeline()
                    if (env2.isEmpty()) {
                        nextTotal = -1
                    } else {
                        val pos2 = p.getCurrentIndex()
                        p.checkThread()
                        val r = p.repeatMode
                        val mode2 = if (r == 1) 0 else r
                        p.checkThread()
                        nextTotal = env2.getNextIndex(pos2, mode2, p.shuffleEnabled)
                    }
                    if (nextTotal != -1) {
                        if (nextTotal == p.getCurrentIndex()) {
                            seekInternal(p.getCurrentIndex(), true, -9223372036854775807L)
                            return
                        }
                        seekInternal(nextTotal, false, -9223372036854775807L)
                        return
                    }
                    return
                }
            }
            seekInternal(p.getCurrentIndex(), false, 0L)
        } else if (hasIndex) {
            val nextTotal: Int
            val env2 = p.getTimeline()
            if (env2.isEmpty()) {
                nextTotal = -1
            } else {
                val pos2 = p.getCurrentIndex()
                p.checkThread()
                val r = p.repeatMode
                val mode2 = if (r == 1) 0 else r
                p.checkThread()
                nextTotal = env2.getNextIndex(pos2, mode2, p.shuffleEnabled)
            }
            if (nextTotal != -1) {
                if (nextTotal == p.getCurrentIndex()) {
                    seekInternal(p.getCurrentIndex(), true, -9223372036854775807L)
                } else {
                    seekInternal(nextTotal, false, -9223372036854775807L)
                }
            }
        }
    }

    /**
     * value must be a mutable set, such as the kind 5 identity set. onAdded fires only if the set
     * was empty before the add. onRemoved fires only when the element was present and the set held
     * exactly one. Example: removing a from {a} fires it, but from {a, b} it does not.
     */
    fun updateSet(element: Any?, add: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val lst = value as MutableSet<Any?>
        val before = lst.size
        if (add) {
            lst.add(element)
            if (before == 0) onAdded()
        } else {
            val removed = lst.remove(element)
            if (removed) {
                val after = before
                if (after == 1) onRemoved()
            }
        }
    }

    val dataSource: ServiceDefaults? get() = (value as MeasurementService).defaults

    /**
     * The storage and timer getters pass the component to checkComponent, and the worker and log
     * getters pass theirs to checkStarted, before returning it.
     */
    val downstream: ServiceStorage get() = (value as MeasurementService).storage.apply { MeasurementService.checkComponent(this) }

    fun cancelCurrent() {
        val worker = (value as MeasurementService).worker
        MeasurementService.checkStarted(worker)
        worker.cancelCurrent()
    }

    val timer: ServiceTimer get() = (value as MeasurementService).timer.apply { MeasurementService.checkComponent(this) }

    override fun getLog(): ServiceLog? {
        val log = (value as MeasurementService).log
        MeasurementService.checkStarted(log)
        return log
    }

    override fun getContext(): Context? = (value as MeasurementService).context

    override fun getClock(): ServiceClock? = (value as MeasurementService).clock

    override fun getSettings(): Settings? = (value as MeasurementService).settings

    override fun getWorker(): ServiceWorker? {
        val worker = (value as MeasurementService).worker
        MeasurementService.checkStarted(worker)
        return worker
    }

    /**
     * Kind 1 gives values=[a, b] for a non-empty list and an empty string for an empty one; other
     * kinds use the default Object form.
     */
    override fun toString(): String = when (kind) {
        1 -> buildString {
            val list = value as List<*>
            if (list.isNotEmpty()) {
                append("values=")
                append(Arrays.toString(list.toTypedArray()))
            }
        }
        else -> super.toString()
    }
}
