// Stand-in for a key/position pair, only the members that app/sorting/SwitchComparator.kt reads.
package app.pairs

class Pair2(val key: PairKey, val position: Int) {
    class PairKey {
        fun compareWith(other: PairKey): Int = 0
    }
}
