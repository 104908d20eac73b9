// Stand-in for the purposes of a query target, only the members that app/core/DispatchTask.kt uses.
package local

enum class QueryPurpose { LISTEN }
