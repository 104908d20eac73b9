// Stand-in for a selection element with a static comparison, only the member that app/sorting/SwitchComparator.kt calls.
package app.selection

class PlantCompare {
    companion object {
        @JvmStatic
        fun compare(left: PlantCompare, right: PlantCompare): Int = 0
    }
}
