// Stand-in for the collector whose emit() the app/chat3/EmitContinuation.java frame re-enters; only that member.
package app.catalog

class CatalogQuery {
    suspend fun emit(value: Any?) {
    }
}
