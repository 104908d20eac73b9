// Stand-in for a comparable selection element, only the members that app/sorting/SwitchComparator.kt calls.
package app.selection

class Plant2 : Comparable<Plant2> {
    override fun compareTo(other: Plant2): Int = 0

    fun compareWith(other: Plant2): Int = compareTo(other)
}
