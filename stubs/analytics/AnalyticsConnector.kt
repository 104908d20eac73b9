// Stand-in for an analytics connector, what app/core/DispatchTask.kt casts to.
package analytics

interface AnalyticsConnector
