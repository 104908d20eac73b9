// Stand-in for an analytics-library logger interface, only the members that the logger in app/logging/ implements
// and app/network2/NetworkCallbackDispatcher.kt calls.
package app.logging.core

interface Logger {
    fun error(message: String)

    fun debug(message: String)

    fun info(message: String)

    fun warn(message: String)
}
