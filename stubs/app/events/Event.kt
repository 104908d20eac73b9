// Stand-in for an event, only the member that app/sorting/SwitchComparator.kt reads.
package app.events

class Event(val timestamp: Long?)
