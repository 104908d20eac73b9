// Stand-in for a score, only the member that app/sorting/SwitchComparator.kt reads.
package app.scores

class Score(val value: Double)
