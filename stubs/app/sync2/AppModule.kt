// Stand-in for an obfuscated data service, only the members that the app/sync2/*DataContinuation.java frames re-enter.
package app.sync2

class AppModule {
    suspend fun loadData(key: String?): Any? = null

    suspend fun deleteData(key: String?): Any? = null

    suspend fun refreshData(): Any? = null

    companion object {
        @JvmStatic
        suspend fun saveData(service: AppModule): Any? = null
    }
}
