// Stand-in for a session entry, only the members that app/core/DispatchTask.kt uses.
package reporting

class SessionEntry(private val key: Any?, private val group: Any?) {
    fun getKey(): Any? = key

    fun getGroup(): Any? = group
}
