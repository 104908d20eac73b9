// Stand-in for an analytics-library target kind, only the value that app/analytics/target/ViewTargetLocator.kt uses.
package app.analytics

enum class TargetType {
    Clickable,
}
