package livedata

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import app.network2.NetworkCallbackDispatcher

/** Whether the device is online: the state when first observed, then each change of the default network. */
class NetworkStateLiveData(context: Context) : MutableLiveData<Boolean>() {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    private val callback = NetworkCallbackDispatcher(this, 2)

    @Suppress("DEPRECATION")
    override fun onActive() {
        value = connectivity.activeNetworkInfo?.isConnected == true
        connectivity.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() = connectivity.unregisterNetworkCallback(callback)
}
