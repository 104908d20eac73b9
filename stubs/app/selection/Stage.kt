// Stand-in for a selection stage, only the member that app/sorting/SwitchComparator.kt calls.
package app.selection

class Stage {
    fun compareWith(other: Stage): Int = 0
}
