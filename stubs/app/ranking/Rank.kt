// Stand-in for a rank, only the members that app/sorting/SwitchComparator.kt reads.
package app.ranking

class Rank(val priority: Int, val label: String)
