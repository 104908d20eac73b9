/*
 * Hands a PlantApi to call lambdas: execute and dispatch both run the lambda with the api and
 * return its result. The other suspend and plain methods are empty hooks, and the two holders are
 * stored exactly as given.
 */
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
    /**
     * plantApi!! throws NullPointerException when the dispatcher was built without an api, as with
     * the default null.
     */
    suspend fun <T> execute(call: suspend (PlantApi) -> T): T = call(plantApi!!)

    /**
     * An alias of execute.
     */
    suspend fun <T> dispatch(call: suspend (PlantApi) -> T): T = execute(call)

    // Called by app/network2/NetworkCallbackDispatcher.kt when the network comes up or goes away; nothing here reads
    // the connection state, so it is not kept.
    fun setConnected(connected: Boolean) {}

    // Re-entered by app/callbacks/CollectContinuation.java; nothing to collect.
    suspend fun collect() {}

    // Re-entered by app/callbacks/ReadContinuation.java; nothing to read.
    suspend fun read() {}

    // Re-entered by app/callbacks/WriteContinuation.java; nothing to write.
    suspend fun write() {}

    // Re-entered by app/callbacks/RetryContinuation.java; nothing to retry.
    suspend fun retry() {}

    // Re-entered by app/callbacks/SyncContinuation.java; nothing to sync.
    suspend fun sync() {}

    // Re-entered by app/callbacks/TimeoutContinuation.java; runs nothing and gives null.
    suspend fun runWithTimeout(timeMillis: Long?, callback: Function1<Any?, Any?>?, block: Any?): Any? = null
}
