// Stand-in for an analytics-library event config record, only the members that app/analytics/DeprecatedEventManager.kt sets.
package app.analytics

class DeprecatedEventConfig {
    var eventName: String? = null
    var deprecateParams: List<String> = emptyList()
}
