// Stand-in for an event reporter, only as the class that app/sorting/SwitchComparator.kt names.
package app.reporting

class EventReporter
