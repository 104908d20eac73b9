// Stand-in for a number helper, only the member that app/sorting/SwitchComparator.kt calls.
package app.util

object Numbers {
    @JvmStatic
    fun compare(left: Int, right: Int): Int = Integer.compare(left, right)
}
