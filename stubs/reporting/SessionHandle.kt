// Stand-in for a session handle and its store, only the members that app/core/DispatchTask.kt uses.
package reporting

class SessionHandle(val store: Store) {
    class Store(var b: Any?)
}
