// Stand-in for an event record, what app/core/DispatchTask.kt passes on.
package metrics

class EventRecord
