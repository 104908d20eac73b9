// Stand-in for an analytics-library log level, only the levels that the logger in app/logging/ compares, lowest first.
package app.logging.core

enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
