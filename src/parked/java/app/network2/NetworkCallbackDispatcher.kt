package app.network2

import android.net.ConnectivityManager
import android.net.Network
import app.network.api.ApiDispatcher
import livedata.NetworkStateLiveData

/**
 * One network callback for several targets; [kind] picks how [target] is notified.
 */
public class NetworkCallbackDispatcher(
    public val target: Any,
    public val kind: Int,

) : ConnectivityManager.NetworkCallback() {
    /**
     * Each kind casts target to a fixed type, so a target that does not match its kind throws
     * ClassCastException here.
     */
    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> (target as ApiDispatcher).setConnected(true)
            // postValue may be called off the main thread; observers get the value on the main
            // thread.
            else -> (target as NetworkStateLiveData).postValue(true)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> (target as ApiDispatcher).setConnected(false)
            else -> (target as NetworkStateLiveData).postValue(false)
        }
    }
}
