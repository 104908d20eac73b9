// Stand-in for model comparisons, only the members that app/sorting/SwitchComparator.kt calls; every key has the same order.
package app.model

object Comparisons {
    @JvmStatic
    fun orderOf(key: Key): Order = Order()

    class Order {
        fun compareWith(other: Order): Int = 0
    }
}
