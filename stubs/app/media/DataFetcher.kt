// Stand-in for an obfuscated fetcher, only the member that app/callbacks/FetchContinuation.java re-enters.
package app.media

class DataFetcher {
    suspend fun fetch(): Any? = null
}
