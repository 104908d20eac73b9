// Stand-in for the data of a query target, only the members that app/core/DispatchTask.kt uses.
package local

import sync.SyncQuery

class TargetData(val query: SyncQuery?, val targetId: Int, val sequenceNumber: Long, val purpose: QueryPurpose)
