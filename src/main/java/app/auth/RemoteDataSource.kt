package app.auth

import app.core.Wrapper
import app.data.repository.FetchItemById
import app.data.repository.FetchItemList
import app.data.repository.ItemDispatchContext
import app.result.Result as DataResult

class RemoteDataSource(
    val repositoryApi: ItemDispatchContext,
) : Wrapper(4) {

    /**
     * Both fetches build a call, run it on the repository's dispatcher and convert the result to a
     * DataResult.
     */
    suspend fun fetchPlantByName(slug: String): DataResult {
        val call = FetchItemById(repositoryApi, slug)
        val queue = repositoryApi.apiDispatcher.execute(call)
        return queue.toOutcome()
    }

    suspend fun fetchPlantBySlug(category: String): DataResult {
        val call = FetchItemList(repositoryApi, category)
        val queue = repositoryApi.apiDispatcher.execute(call)
        return queue.toOutcome()
    }
}
