// Stand-in for an analytics-library log level, only the levels that app/logging/AmplitudeLogger.kt compares, lowest first.
package app.logging.core

enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
