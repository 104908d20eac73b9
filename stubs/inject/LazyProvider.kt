// Stand-in for a lazy provider, only the members that app/core/DispatchTask.kt uses.
package inject

interface LazyProvider<T> {
    fun get(): T
}
