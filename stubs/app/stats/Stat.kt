// Stand-in for a stat, only the members that app/sorting/SwitchComparator.kt reads.
package app.stats

class Stat(val value: Value) {
    class Value {
        fun compareWith(other: Value): Int = 0
    }
}
