// Stand-in for an item, only the members that app/sorting/SwitchComparator.kt reads.
package app.items

class Item(val source: Source) {
    class Source(val order: Int)
}
