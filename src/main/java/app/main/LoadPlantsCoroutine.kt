package app.main

/**
 * Lets non-suspending callbacks, such as sign-out listeners, trigger a reload.
 */
suspend fun loadPlantsCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        loadPlants()
    }
}
