// Stand-in for a slot that receives a query target, only the members that app/core/DispatchTask.kt uses.
package local

class TargetSlot {
    var targetId = 0
    var data: TargetData? = null
}
