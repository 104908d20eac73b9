/*
 * Clears local plant data, then signals observers through refreshEvent to reload.
 */
package app.main

suspend fun refreshCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        plantsGateway.clearLocalData()
        refreshEvent.postValue(null)
    }
}
