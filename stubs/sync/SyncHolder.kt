// Stand-in for a holder of a sync worker, only the members that app/network2/NetworkCallbackDispatcher.kt uses.
package sync

class SyncHolder {
    /** The work to redo when a network comes back; does nothing here. */
    class Worker {
        fun refresh() {}
    }

    val worker = Worker()
}
