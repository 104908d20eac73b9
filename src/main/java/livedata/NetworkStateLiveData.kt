/*
 * The default-network callback is registered only while the LiveData has active observers.
 */
package livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.MutableLiveData

/** Whether the device is online: the state when first observed, then each change of the default network. */
class NetworkStateLiveData(context: Context) : MutableLiveData<Boolean>() {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val callback = object : ConnectivityManager.NetworkCallback() {
        // Uses postValue because ConnectivityManager calls back on its own thread, not the main
        // one.
        override fun onAvailable(network: Network) = postValue(true)

        override fun onLost(network: Network) = postValue(false)
    }

    @Suppress("DEPRECATION")
    override fun onActive() {
        // Set at once on the main thread, so a new observer gets a value before any callback
        // arrives; no active network reads as false.
        value = connectivity.activeNetworkInfo?.isConnected == true
        connectivity.registerDefaultNetworkCallback(callback)
    }

    /**
     * Must pair with onActive: registering a callback that is still registered throws
     * IllegalArgumentException.
     */
    override fun onInactive() = connectivity.unregisterNetworkCallback(callback)
}
