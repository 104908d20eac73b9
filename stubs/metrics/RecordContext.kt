// Stand-in for the context of a record, what app/core/DispatchTask.kt passes on.
package metrics

class RecordContext
