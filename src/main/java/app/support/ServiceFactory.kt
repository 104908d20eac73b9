/*
 * Collects small adapters and a deadline-ordered timeout queue. ServiceFactoryInternals implements
 * several interfaces with fixed behaviour: a cached thread pool built with a grpc-okhttp-%d
 * factory from s6.g0_2.e that f shuts down, wall-clock time from d, dialog dismissal in j, and a
 * zza value picked by variant. The companion keeps a singly linked list of q7.e nodes headed by
 * the shared q7.e.l. scheduleTimeout inserts a node and signals q7.e.i when the node becomes
 * first, and takeTimedOut waits on that condition or unlinks the earliest expired node.
 */
package app.support

import androidx.fragment.app.DialogFragment

import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzny
import com.google.android.gms.internal.measurement.zzpb
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzpo
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzpz

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import s6.j2_2

class ServiceFactoryInternals(@JvmField val variant: Int) : ValueSupplier, j3.o_2, k3.d_2, a1.a, t.f, j2_2<Executor>, y2.a {

    /**
     * Returns a new k3.G_2 set up from H5.I_2.o(index * 2), so index 3 uses 6.
     */
    override fun a(index: Int): k3.e {
        return k3.G_2().apply {
            g(
                H5.I_2.o(
                    index * 2,
                ),
            )
        }
    }

    override fun b(): Executor {
        return Executors.newCachedThreadPool(s6.g0_2.e("grpc-okhttp-%d"))
    }

    override fun c(): Boolean {
        return true
    }

    override fun d(): Long {
        return System.currentTimeMillis()
    }

    override fun e(base: j3.l_2, extra: j3.i_2?): A3.K_2 {
        return j3.n_2(base, extra)
    }

    override fun j(fragment: DialogFragment?) {
        fragment?.dismiss()
    }

    override fun f(instance: Executor) {
        (instance as ExecutorService).shutdown()
    }

    override fun l(): A3.K_2 {
        return j3.n_2(j3.l_2.n, null)
    }

    override fun shutdown() {
    }

    override fun zza(): Any {
        // Variants outside 0..6 fall through to zzpb.zzb().
        return when (variant) {
            0 -> zzpi.zza()
            1 -> zzpc.zza()
            2 -> zzpz.zzb()
            3 -> zzny.zzc()
            4 -> zzpo.zzb()
            5 -> zzng.zzaw()
            6 -> zzpu.zzf()
            else -> zzpb.zzb()
        }
    }

    companion object {

        /** Inserts [timeout] into the watchdog queue, which is ordered by deadline. */
        @JvmStatic
        fun scheduleTimeout(timeout: q7.e, timeoutNanos: Long, hasDeadline: Boolean) {
            val reentrantLock: ReentrantLock = q7.e.h
            // The first call lazily creates the list head and starts the watchdog as a daemon
            // thread, so it does not keep the JVM alive.
            if (q7.e.l == null) {
                q7.e.l = q7.e()
                val thread = a4.e("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier wins: a 5 s timeout with a deadline
            // 2 s away gives g = now + 2 s. A zero timeout without a deadline throws
            // AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                timeout.g = Math.min(timeoutNanos, timeout.c() - now) + now
            } else if (timeoutNanos != 0L) {
                timeout.g = timeoutNanos + now
            } else if (hasDeadline) {
                timeout.g = timeout.c()
            } else {
                throw AssertionError()
            }
            val remainingNanos = timeout.g - now
            var prev = q7.e.l!!

            // Walks past every node due no later than this one, so nodes with equal deadlines keep
            // their insertion order.
            while (true) {
                val next = prev.f
                if (next == null || remainingNanos < next.g - now) {
                    break
                }
                prev = next
            }

            timeout.f = prev.f
            prev.f = timeout
            // Only a new first node shortens the waiter's current wait, so only that case signals.
            if (prev == q7.e.l) {
                q7.e.i.signal()
            }
        }

        /** Removes and returns the next expired node, or null if none has expired yet. */
        @Throws(InterruptedException::class)
        @JvmStatic
        fun takeTimedOut(): q7.e? {
            val head = q7.e.l
            val node = head!!.f ?: run {
                // The queue is empty: wait once, then hand back the head if it stayed idle.
                val startNanos = System.nanoTime()
                q7.e.i.await(q7.e.j, TimeUnit.MILLISECONDS)
                // Returning the head itself tells the caller that the queue stayed empty for at
                // least q7.e.k nanoseconds.
                return if (q7.e.l!!.f == null && System.nanoTime() - startNanos >= q7.e.k) {
                    q7.e.l
                } else {
                    null
                }
            }
            val waitNanos = node.g - System.nanoTime()
            // The earliest node is not yet due, so this waits up to its remaining time and returns
            // null for the caller to check again.
            if (waitNanos > 0) {
                q7.e.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            val currentHead = q7.e.l
            // Unlinks the expired node from the head and sets its e_2 state to 2 before handing it
            // back.
            currentHead!!.f = node.f
            node.f = null
            node.e_2 = 2
            return node
        }
    }
}
