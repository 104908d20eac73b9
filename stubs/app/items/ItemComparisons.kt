// Stand-in for item comparisons, only the member that app/sorting/SwitchComparator.kt calls.
package app.items

object ItemComparisons {
    @JvmStatic
    fun compareOrder(left: Int, right: Int): Int = Integer.compare(left, right)
}
