// Stand-in for a model record, only the members that app/sorting/SwitchComparator.kt reads.
package app.model

class Record(val key: String, val version: Version) {
    class Version(val timestamp: Long)
}
