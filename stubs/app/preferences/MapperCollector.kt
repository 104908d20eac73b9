// Stand-in for the collector whose emit() the app/preferences/X*Continuation.java frames re-enter; only that member.
package app.preferences

class MapperCollector {
    suspend fun emit(value: Any?) {
    }
}
