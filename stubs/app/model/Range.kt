// Stand-in for a model range, only the member that app/sorting/SwitchComparator.kt calls.
package app.model

class Range {
    fun compareWith(other: Range): Int = 0
}
