package app.analytics2

import java.util.concurrent.ArrayBlockingQueue

class EventQueue(
    channel: LegalWebViewClient,
) {
    /**
     * Capacity is fixed at 512; offer never blocks, so later events are dropped while full.
     */
    val queue = ArrayBlockingQueue<Event>(512)
    val lock = Any()

    // Drops the event silently when the queue is full.
    fun enqueue(event: Event) {
        synchronized(lock) {
            queue.offer(event)
        }
    }
}
