// Stand-in for a period of a media timeline, what app/core/DispatchTask.kt passes on.
package app.core

class TimelinePeriod
