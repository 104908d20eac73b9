/*
 * Gathers many unrelated orderings behind one Comparator, picked by the integer kind, and each
 * branch casts both arguments to the type it expects. Branches cover natural, reversed and
 * multi-key orderings of events, records, plants, ranks and plain numbers, and a few branches
 * delegate to helper or library comparisons. Kind 26 builds nested comparators of kind 29, which
 * has no branch of its own and so reaches the PlantCompare default. Arguments of the wrong type
 * throw ClassCastException partway through a sort.
 */
package app.sorting

import app.chain.Query
import app.core.ControlBlock
import app.entries.Entry
import app.events.Event
import app.guard.ExceptionGuard
import app.items.Item
import app.items.ItemComparisons
import app.model.Comparisons
import app.model.Key
import app.model.Range
import app.model.Record
import app.pairs.Pair2
import app.ranking.Rank
import app.reporting.EventReporter
import app.reports.ReportEntry
import app.scores.Score
import app.selection.Plant2
import app.selection.PlantCompare
import app.selection.PlantDefaults
import app.selection.PlantOrder
import app.selection.Stage
import app.slots.Slot
import app.slots.Span
import app.stats.Stat
import app.util.Numbers
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Collections
import java.util.Comparator

class SwitchComparator(
    val kind: Int
) : Comparator<Any?> {
    override fun compare(
        left: Any?,
        right: Any?
    ): Int = when (kind) {
        27 -> {
            // Orders two plant lists by their largest elements under natural ordering. An empty
            // list makes Collections.max throw NoSuchElementException.
            val list = left as List<Plant2>
            val list2 = right as List<Plant2>
            val maxItem = Collections.max(list)
            maxItem.compareWith(Collections.max(list2))
        }
        17 -> {
            val entry1 = left as ReportEntry
            val entry2 = right as ReportEntry
            // A null left timestamp sorts first. Otherwise a null right timestamp sorts first. Two
            // timestamps compare in reverse, so left 5 and right 9 give a positive result and 9
            // comes before 5.
            val timestamp1 = entry1.timestamp
            if (timestamp1 == null)
                -1
            else {
                val timestamp2 = entry2.timestamp
                if (timestamp2 != null) timestamp2.compareTo(timestamp1) else 1
            }
        }
        16 -> CrashlyticsReportPersistence.c(left as File, right as File)
        6 -> {
            val entry1 = left as Entry
            val entry2 = right as Entry
            Numbers.compare(entry1.index, entry2.index)
        }
        9 -> {
            val stat1 = left as Stat
            val stat2 = right as Stat
            stat1.value.compareWith(stat2.value)
        }
        26 -> {
            val list1 = left as List<Any?>
            val list2 = right as List<Any?>
            // Seeds a chained comparison with PlantCompare applied to each list's maximum under
            // kind 29. The chain then receives the list sizes and each list's maximum under
            // PlantOrder(0), and result() gives the final sign. Empty lists throw in
            // Collections.max.
            val q1 = Query.fromResult(
                PlantCompare.compare(
                    Collections.max(
                        list1,
                        SwitchComparator(29)
                    ) as PlantCompare,
                    Collections.max(
                        list2,
                        SwitchComparator(29)
                    ) as PlantCompare
                )
            )
            val q2 = q1.compareInt(list1.size, list2.size)
            val p1 = Collections.max(list1, PlantOrder(0)) as PlantCompare
            val p2 = Collections.max(list2, PlantOrder(0)) as PlantCompare
            q2.compareObjects(p1, p2, PlantOrder(0)).result()
        }
        18 -> {
            val rank1 = left as Rank
            val rank2 = right as Rank
            // Lower priority comes first, and equal priorities such as 2 and 2 fall back to
            // comparing labels.
            val compare = Integer.compare(rank1.priority, rank2.priority)
            if (compare == 0) rank1.label.compareTo(rank2.label) else compare
        }
        5 -> {
            val record1 = left as Record
            val record2 = right as Record
            // The older version timestamp comes first, and equal timestamps fall back to the
            // record key.
            val compare = java.lang.Long.compare(record1.version.timestamp, record2.version.timestamp)
            if (compare == 0) record1.key.compareTo(record2.key) else compare
        }
        21 -> {
            val slot1 = left as Slot
            val slot2 = right as Slot
            slot1.info.rank.compareTo(slot2.info.rank)
        }
        19 -> {
            val item1 = left as Item
            val item2 = right as Item
            ItemComparisons.compareOrder(item1.source.order, item2.source.order)
        }
        22 -> {
            val span1 = left as Span
            val span2 = right as Span
            span1.start.compareTo(span2.start)
        }
        2 -> {
            val pair1 = left as Pair2
            val pair2 = right as Pair2
            // Compares the key first and uses position only to break ties. Kind 3 reverses that
            // precedence.
            val keyCompare = pair1.key.compareWith(pair2.key)
            if (keyCompare == 0) Numbers.compare(pair1.position, pair2.position) else keyCompare
        }
        10 -> (left as Comparable<Any?>).compareTo(right as Comparable<*>?)
        25 -> {
            // Reads PlantDefaults.ordering but always returns 0, so every pair compares equal and
            // a stable sort keeps the input order.
            PlantDefaults.ordering
            0
        }
        0 -> {
            // Ascending by the order field. Kind 1 orders the same Sortable type by weight
            // instead, and Float.compare gives NaN and the two signed zeros a fixed place.
            val order1 = left as Sortable
            val order2 = right as Sortable
            order1.order - order2.order
        }
        1 -> {
            val weight1 = left as Sortable
            val weight2 = right as Sortable
            java.lang.Float.compare(weight1.weight, weight2.weight)
        }
        24 -> {
            // For example, 3, -1, 2 sorts to -1, 2, 3, and two -1 values compare equal.
            val integer1 = left as Int
            val integer2 = right as Int
            // -1 sorts before every other value
            if (integer1 == -1) {
                if (integer2 == -1) 0 else -1
            } else if (integer2 != -1) {
                integer1 - integer2
            } else {
                1
            }
        }
        4 -> {
            // Reversed Long order: comparing 5 with 9 gives a positive result, so 9 comes first.
            val value1 = left as Long
            (right as Long).compareTo(value1)
        }
        20 -> {
            // Descending by score value, the same reversal as kind 4.
            val value1 = left as Score
            val value2 = right as Score
            value2.value.compareTo(value1.value)
        }
        23 -> {
            // Descending by priority: priorities 1 and 4 give 4 - 1 = 3, which is positive, so the
            // block with priority 4 comes first.
            val block1 = left as ControlBlock
            val block2 = right as ControlBlock
            block2.priority - block1.priority
        }
        28 -> {
            // Only the first Stage of each list is compared, and an empty list throws
            // IndexOutOfBoundsException.
            val list1 = left as List<*>
            val list2 = right as List<*>
            (list1[0] as Stage).compareWith(list2[0] as Stage)
        }
        14 -> (left as Double).compareTo(right as Double)
        8 -> {
            // Compares the order values that Comparisons derives for each key rather than the keys
            // themselves.
            val key1 = left as Key
            val key2 = right as Key
            Comparisons.orderOf(key1).compareWith(Comparisons.orderOf(key2))
        }
        15 -> CrashlyticsReportPersistence.d(left as File, right as File)
        7 -> {
            val range1 = left as Range
            val range2 = right as Range
            range1.compareWith(range2)
        }
        3 -> {
            val pair1 = left as Pair2
            val pair2 = right as Pair2
            val positionCompare = Numbers.compare(pair1.position, pair2.position)
            if (positionCompare == 0) {
                pair1.key.compareWith(pair2.key)
            } else {
                positionCompare
            }
        }
        11 -> {
            // Applies the same ordering as kind 13. A null event throws at !!, the throwable goes
            // to ExceptionGuard for EventReporter, and the result stays 0 for that pair.
            val event1 = left as Event?
            val event2 = right as Event?
            var result = 0
            // Comparison is skipped and any failure reported while the guard marks the reporter as crashing
            if (!ExceptionGuard.isCrashing(EventReporter::class.java)) {
                try {
                    val other = event2!!
                    val timestamp1 = event1!!.timestamp
                    result = if (timestamp1 == null) {
                        -1
                    } else {
                        val timestamp2 = other.timestamp
                        if (timestamp2 != null) timestamp2.compareTo(timestamp1) else 1
                    }
                } catch (th: Throwable) {
                    ExceptionGuard.handle(
                        th,
                        EventReporter::class.java
                    )
                }
            }
            result
        }
        13 -> {
            val event1 = left as Event
            val event2 = right as Event
            // A null left timestamp comes first and a null right timestamp comes second. Otherwise
            // the later timestamp comes first, matching kind 17.
            val timestamp1 = event1.timestamp
            if (timestamp1 == null) {
                -1
            } else {
                val timestamp2 = event2.timestamp
                if (timestamp2 != null) timestamp2.compareTo(timestamp1) else 1
            }
        }
        12 -> GridCore.a(left as String, right as String)
        else -> PlantCompare.compare(left as PlantCompare, right as PlantCompare)
    }
}
