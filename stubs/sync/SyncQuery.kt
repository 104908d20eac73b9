// Stand-in for a sync query, what app/core/DispatchTask.kt passes on.
package sync

class SyncQuery
