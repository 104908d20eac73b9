// Stand-in for a control block, only the member that app/sorting/SwitchComparator.kt reads.
package app.core

class ControlBlock(val priority: Int)
