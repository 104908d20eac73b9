// Stand-in for a selection comparator chosen by kind, only the constructor that app/sorting/SwitchComparator.kt calls.
package app.selection

class PlantOrder(val kind: Int) : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int = 0
}
