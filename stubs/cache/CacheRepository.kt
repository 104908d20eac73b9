// Stand-in for an analytics-library event storage, only the members that app/network2/NetworkCallbackDispatcher.kt uses.
package cache

import app.logging.core.Logger

class CacheRepository(val logger: Logger) {
    /** Whether the device is taken to be offline. */
    class NetworkState {
        var isOffline: Boolean = false
    }

    val networkState = NetworkState()

    /** Nothing is held to flush. */
    fun refresh() {}
}
