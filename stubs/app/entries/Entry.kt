// Stand-in for an entry, only the member that app/sorting/SwitchComparator.kt reads.
package app.entries

class Entry(val index: Int)
