// Stand-in for a holder of the current network listener, only the member that app/network2/NetworkCallbackDispatcher.kt reads.
package launcher

class ProductLauncher {
    var current: Any? = null
}
