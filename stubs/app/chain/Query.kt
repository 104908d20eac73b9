// Stand-in for a comparison chain, only the members that app/sorting/SwitchComparator.kt calls: the first non-zero result wins.
package app.chain

class Query private constructor(private val value: Int) {
    fun compareInt(left: Int, right: Int): Query = if (value != 0) this else Query(Integer.compare(left, right))

    fun <T> compareObjects(left: T, right: T, comparator: Comparator<in T>): Query =
        if (value != 0) this else Query(comparator.compare(left, right))

    fun result(): Int = value

    companion object {
        @JvmStatic
        fun fromResult(result: Int): Query = Query(result)
    }
}
