/*
 * Runs one plant operation per instance, picked by the mode fixed at construction, and turns the
 * gateway's answer into an ActionResult. execute casts the request to the type that mode expects
 * and calls the matching private method, which passes the token to plantsGateway. Success values
 * go through wrapValue and failures hand their errors to wrapList. Adding and deleting also update
 * local favorite storage, and they patch the stored daily plant when its id matches.
 */
package app.plant.usecase

import app.core.ActionRequest
import app.core.BaseAction
import app.core.EmptyResult
import app.plant.usecase.RecognitionRequest as ImportPlantsRequest
import app.result.Failure as ErrorResult
import app.result.Result as ActionResult
import app.result.ResultCollector as EmptyRequest
import app.result.Success as SuccessResult
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import kotlinx.coroutines.flow.firstOrNull

import com.app.plant.data.models.toFavoriteDb
import com.app.plant.domain.models.Plant

class PlantUseCase(
    private val plantsGateway: PlantRepository,
    tokenGateway: TokenManager,
    errorsDispatcher: ErrorsDispatcher,
    private val mode: Int,
) : BaseAction(tokenGateway, errorsDispatcher) {

    /**
     * Each mode needs its own request type, so a mismatched request fails the cast with
     * ClassCastException before any gateway call. For example, mode 4 given a FetchPlantRequest
     * throws.
     */
    override suspend fun execute(request: ActionRequest, token: String): ActionResult = when (mode) {
        MODE_ADD_PLANT -> addPlant(request as FetchPlantRequest, token)
        MODE_DELETE_PLANT -> deletePlant(request as DeletePlantRequest, token)
        MODE_DAILY_PLANT -> {
            // The cast only checks the request type; the value itself is never read.
            request as EmptyRequest
            handleFavorites(token)
        }
        MODE_MY_PLANTS -> {
            request as EmptyRequest
            handleFavorites(token)
        }
        MODE_SEARCH -> searchPlants(request as QueryRequest, token)
        else -> recognizePlants(request as ImportPlantsRequest, token)
    }

    /**
     * Local storage changes only after the remote call succeeds, and it uses the plant the server
     * returned rather than the plant in the request.
     */
    private suspend fun addPlant(request: FetchPlantRequest, token: String): ActionResult =
        when (val remote = plantsGateway.favoritePlant(token, request.plant.id)) {
            is SuccessResult -> {
                syncFavorite(remote.value as Plant)
                wrapValue(FetchPlantResponse(remote.value as Plant))
            }
            is ErrorResult -> wrapList(remote.errors)

        }

    /**
     * deleteFavorite gets the server's returned plant, whose id and isFavorite drive the local
     * cleanup.
     */
    private suspend fun deletePlant(request: DeletePlantRequest, token: String): ActionResult =
        when (val remote = plantsGateway.deletePlant(token, request.plant.id)) {
            is SuccessResult -> {
                deleteFavorite(remote.value as Plant)
                wrapValue(EmptyResult())
            }
            is ErrorResult -> wrapList(remote.errors)

        }

    /**
     * On failure the remote errors are passed on unchanged, with no local side effects.
     */
    private suspend fun searchPlants(request: QueryRequest, token: String): ActionResult =
        when (val remote = plantsGateway.searchPlants(token, request.query)) {
            is SuccessResult -> wrapValue(PlantListResponse(remote.value as List<Plant>))
            is ErrorResult -> wrapList(remote.errors)

        }

    /**
     * The uploaded file's recognized plants are set on a new PlantsResult after construction.
     */
    private suspend fun recognizePlants(request: ImportPlantsRequest, token: String): ActionResult {
        return when(val remote = plantsGateway.uploadPlantPhoto(token, request.file)) {
            is SuccessResult -> wrapValue(PlantsResult().apply {
                plants = remote.value as List<Plant>
            })
            is ErrorResult -> wrapList(remote.errors)

        }
    }

    private suspend fun handleFavorites(
        token: String,
    ): ActionResult = if (mode == MODE_DAILY_PLANT) {
        // Daily plant mode stores the fetched plant as the daily plant and also returns it.
        when (val result = plantsGateway.fetchDailyPlant(token)) {
            is SuccessResult -> {
                plantsGateway.saveDailyPlant(result.value as Plant)
                wrapValue(DailyPlantResponse(result.value as Plant))
            }
            is ErrorResult -> wrapList(result.errors)

        }
    } else {
        // This branch runs for every mode other than MODE_DAILY_PLANT that reaches
        // handleFavorites, which from execute means MODE_MY_PLANTS.
        when (val result = plantsGateway.fetchPlants(token)) {
            is SuccessResult -> {
                // My plants mode turns every returned plant into a favorite row and inserts them all in
                // one call.
                (result.value as List<Plant>).map { it.toFavoriteDb() }.run {
                    plantsGateway.plantsFavoriteDao.insert(this)
                }
                wrapValue(EmptyResult())
            }
            is ErrorResult -> wrapList(result.errors)

        }
    }

    /**
     * The favorite is saved first, then only the first value of the daily plant flow is read. If
     * that value is null or the flow ends empty, nothing more happens. Example: daily id 7 and
     * result id 7 with isFavorite true saves the daily plant with isFavorite true, while result id
     * 8 leaves it untouched.
     */
    private suspend fun syncFavorite(result: Plant) {
        plantsGateway.saveFavoritePlant(result)
        plantsGateway.observeDailyPlant().firstOrNull()?.let { daily ->
            if (daily.id == result.id) {
                daily.isFavorite = result.isFavorite
                plantsGateway.saveDailyPlant(daily)
            }
        }
    }

    private suspend fun deleteFavorite(result: Plant) {
        result.toFavoriteDb().let {
            plantsGateway.plantsFavoriteDao.delete(it)
        }
        plantsGateway.observeDailyPlant().firstOrNull()?.let { daily ->
            if (daily.id == result.id) {
                // Unlike syncFavorite, removal also clears the daily plant's plantCare before
                // saving it.
                daily.plantCare = null
                daily.isFavorite = result.isFavorite
                plantsGateway.saveDailyPlant(daily)
            }
        }
    }

    // The mode chooses which gateway call execute performs.
    companion object {
        /**
         * execute compares the constructor's mode against these values in order.
         */
        const val MODE_ADD_PLANT = 0
        const val MODE_DELETE_PLANT = 1
        const val MODE_DAILY_PLANT = 2
        const val MODE_MY_PLANTS = 3
        const val MODE_SEARCH = 4
        /**
         * execute never names this value; any mode not matched above runs recognizePlants.
         */
        const val MODE_RECOGNIZE = 5
    }
}
