// Stand-in for a report entry, only the member that app/sorting/SwitchComparator.kt reads.
package app.reports

class ReportEntry(val timestamp: Long?)
