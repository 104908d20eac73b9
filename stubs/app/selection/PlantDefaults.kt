// Stand-in for selection defaults, only the member that app/sorting/SwitchComparator.kt reads.
package app.selection

object PlantDefaults {
    @JvmStatic
    val ordering: Comparator<Any?> = PlantOrder(0)
}
