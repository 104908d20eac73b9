// Stand-in for an immutable list, only the members that app/core/DispatchTask.kt uses.
package collect

class ImmutableSeq<E>(private val items: List<E>) : AbstractList<E>() {
    override val size: Int get() = items.size

    override fun get(index: Int): E = items[index]

    companion object {
        @JvmStatic
        fun <E> copyOf(items: Collection<E>): ImmutableSeq<E> = ImmutableSeq(items.toList())
    }
}
