// Stand-in for an analytics-library logger type, only as app/analytics/target/TargetLocatorsProvider.kt passes it on.
package app.logging

interface Logger
