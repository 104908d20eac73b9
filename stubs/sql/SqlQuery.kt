// Stand-in for a SQL query, what app/core/DispatchTask.kt passes on.
package sql

class SqlQuery
