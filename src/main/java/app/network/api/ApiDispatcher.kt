package app.network.api

/**
 * Runs the call classes of app.data.repository against the PlantApi. The view-model factory also
 * uses it to carry its two holders.
 */
class ApiDispatcher(
    val plantApi: PlantApi? = null,
    @JvmField val dependencyHolder: Any? = null,
    @JvmField val scopeHolder: Any? = null,
) {
    suspend fun <T> execute(call: suspend (PlantApi) -> T): T = call(plantApi!!)

    suspend fun <T> dispatch(call: suspend (PlantApi) -> T): T = execute(call)

    // Called by app/network2/NetworkCallbackDispatcher.kt when the network comes up or goes away; only kept here.
    @Volatile
    private var connected: Boolean = true

    fun setConnected(connected: Boolean) {
        this.connected = connected
    }
}
