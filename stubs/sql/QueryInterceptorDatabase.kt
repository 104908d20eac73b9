// Stand-in for obfuscated members of Room's query-interceptor database (Room's own class is internal), only the members that app/core/DispatchTask.kt uses.
package sql

class QueryInterceptorDatabase {
    companion object {
        @JvmStatic
        fun B(database: QueryInterceptorDatabase, sql: String, args: Array<Any?>) {}

        @JvmStatic
        fun w(database: QueryInterceptorDatabase, sql: String, query: SqlQuery) {}
    }
}
