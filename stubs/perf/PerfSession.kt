// Stand-in for a performance-monitoring session, what app/core/DispatchTask.kt passes on.
package perf

class PerfSession
