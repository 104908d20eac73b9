// Stand-in for a slot, only the members that app/sorting/SwitchComparator.kt reads.
package app.slots

class Slot(val info: Info) {
    class Info(val rank: Int)
}
