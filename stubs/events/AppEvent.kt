// Stand-in for an SDK app event, only the member that app/analytics/DeprecatedEventManager.kt reads.
package events

class AppEvent(val name: String)
