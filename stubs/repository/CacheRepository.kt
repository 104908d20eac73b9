// Stand-in for the made-up name app/functions/ReferenceFunction.kt gives the event tracker it forwards to.
package repository

interface CacheRepository {
    fun track(name: String, metadata: Map<String, Any?>?)
}
