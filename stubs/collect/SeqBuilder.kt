// Stand-in for a builder of immutable lists, only the members that app/core/DispatchTask.kt uses.
package collect

class SeqBuilder<E> {
    private val items = ArrayList<E>()

    fun build(): ImmutableSeq<E> = ImmutableSeq.copyOf(items)
}
