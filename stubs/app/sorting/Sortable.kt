// Stand-in for a sortable element, only the members that app/sorting/SwitchComparator.kt reads.
package app.sorting

class Sortable(val order: Int, val weight: Float)
