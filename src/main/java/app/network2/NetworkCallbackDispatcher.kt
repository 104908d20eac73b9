/*
 * Forwards Android connectivity callbacks to one of several receivers. The integer kind, fixed at
 * construction, chooses how target is cast and what it is told. Kinds 0 and 2 get a connected flag
 * on both availability and loss. Kind 1 toggles the offline flag of the current listener's cache
 * repository, and kind 3 only refreshes its sync worker. A kind that does not match the target's
 * actual type fails with a ClassCastException when a callback arrives.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network
import app.network.api.ApiDispatcher
import cache.CacheRepository
import io.grpc.okhttp.internal.f
import launcher.ProductLauncher
import listener.NetworkChangeListener
import livedata.NetworkStateLiveData
import sync.SyncHolder

/**
 * One network callback for several targets; [kind] picks how [target] is notified.
 */
public class NetworkCallbackDispatcher(
    public val target: Any,
    public val kind: Int,

) : ConnectivityManager.NetworkCallback() {
    /**
     * Kinds 0 to 3 each cast target to their own type; every other kind, including 4, falls
     * through to f.i with true.
     */
    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> (target as ApiDispatcher).setConnected(true)
            // When the launcher has no current listener, the nullable cast yields null and the let
            // block is skipped.
            1 -> ((target as ProductLauncher).current as NetworkChangeListener?)
                ?.let {
                    val repository = it.repository as CacheRepository
                    repository.logger.info("AndroidNetworkListener, onNetworkAvailable.")
                    repository.networkState.isOffline = false
                    repository.refresh()
                }
            // postValue hands the value over to the main thread, so it can be called from whatever
            // thread delivers the callback.
            2 -> (target as NetworkStateLiveData).postValue(true)
            3 -> (target as SyncHolder).worker.refresh()
            else -> f.i(target as f, network, true)
        }
    }

    /**
     * Unlike onAvailable, kind 3 does nothing here and only kind 4 reaches f.i; kinds other than
     * 0, 1, 2 and 4 defer to the base class.
     */
    override fun onLost(network: Network) {
        when (kind) {
            0 -> (target as ApiDispatcher).setConnected(false)
            1 -> ((target as ProductLauncher).current as NetworkChangeListener?)
                ?.let {
                    val repository = it.repository as CacheRepository
                    repository.logger.info("AndroidNetworkListener, onNetworkUnavailable.")
                    // Loss only sets the flag; no refresh is started, unlike onAvailable.
                    repository.networkState.isOffline = true
                }
            2 -> (target as NetworkStateLiveData).postValue(false)
            4 -> f.i(target as f, network, false)
            else -> super.onLost(network)
        }
    }

    /**
     * Only kind 3 reacts, refreshing when the network becomes unblocked; a change to blocked is
     * ignored.
     */
    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        when (kind) {
            3 -> if (!blocked) (target as SyncHolder).worker.refresh()
            else -> super.onBlockedStatusChanged(network, blocked)
        }
    }
}
