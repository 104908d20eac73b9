// Stand-in for a session state and its controller, only the members that app/core/DispatchTask.kt uses.
package reporting

class SessionState(val controller: Controller) {
    var id: String? = null

    class Controller(val registry: Registry) {
        var dirty = false

        fun refresh() {}
    }

    class Registry(val index: Index)

    class Index(val groups: MutableMap<Any?, Any?>)
}
