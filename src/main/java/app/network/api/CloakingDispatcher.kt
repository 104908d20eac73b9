/*
 * dispatch passes the stored CloakingApi to the lambda and returns its result.
 */
package app.network.api

/**
 * Runs the cloaking call classes against the CloakingApi.
 */
class CloakingDispatcher(val cloakingApi: CloakingApi) {
    suspend fun <T> dispatch(call: suspend (CloakingApi) -> T): T = call(cloakingApi)
}
