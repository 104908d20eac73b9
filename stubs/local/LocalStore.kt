// Stand-in for a local document store and its target cache, only the members that app/core/DispatchTask.kt uses.
package local

class LocalStore(val idCounter: IdCounter, val persistence: Persistence, val targetCache: TargetCache) {
    class IdCounter(var next: Int)

    interface Persistence {
        fun sequencer(): Sequencer
    }

    interface Sequencer {
        fun current(): Long
    }

    /** Holds the highest ids and the count; add and save keep nothing here. */
    class TargetCache {
        var highestTargetId = 0
        var highestSequence = 0L
        var targetCount = 0L

        fun add(data: TargetData) {}

        fun save() {}
    }
}
