// Stand-in for a service-discovery logger, only the member that app/discovery/ServiceRegistrationListener.kt calls.
package app.discovery

object NsdLogger {
    /** Logs nothing. */
    fun log(tag: String) {}
}
