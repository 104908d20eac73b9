package app.plant.usecase

import app.action.ActionRequest
import app.action.ActionResult
import app.action.BaseAction
import app.action.EmptyRequest
import app.action.EmptyResult
import app.action.ErrorResult
import app.action.SuccessResult
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import app.flow.FlowUtils
import app.result.ActionResults

import com.app.plant.data.models.toFavoriteDb
import com.app.plant.domain.models.Plant

/**
 * mode is fixed per instance, so one instance serves exactly one request kind.
 */
class PlantUseCase(
    private val plantsGateway: PlantRepository,
    tokenGateway: TokenManager,
    errorsDispatcher: ErrorsDispatcher,
    private val mode: Int,
) : BaseAction(tokenGateway, errorsDispatcher) {

    /**
     * Each branch casts the request without a check, so a request type that does not match the
     * mode throws ClassCastException.
     */
    override suspend fun dispatch(request: ActionRequest, token: String): ActionResult = when (mode) {
        MODE_FETCH_PLANT -> fetchPlant(request as FetchPlantRequest, token)
        MODE_PLANT_DETAILS -> fetchPlantDetails(request as DetailPlantRequest, token)
        // Modes 2 and 3 share handleFavorites, which checks mode again to pick the gateway call.
        MODE_DAILY_PLANT_BY_REGION -> {
            request as EmptyRequest
            handleFavorites(token)
        }
        MODE_DAILY_PLANT_BY_HOUR -> {
            request as EmptyRequest
            handleFavorites(token)
        }
        MODE_PLANTS_BY_CATEGORY -> searchPlants(request as QueryRequest, token)
        else -> importPlants(request as ImportPlantsRequest, token)
    }

    private suspend fun fetchPlant(request: FetchPlantRequest, token: String): ActionResult =
        when (val remote = plantsGateway.loadPlantDetail(token, request.plant.id)) {
            is SuccessResult -> {
                // The fetched plant is stored first so the daily plant's favorite flag is synced
                // before responding.
                syncFavorite(remote.value)
                ActionResults.success(FetchPlantResponse(remote.value))
            }
            is ErrorResult -> ActionResults.failure(remote.errors)

        }

    private suspend fun fetchPlantDetails(request: DetailPlantRequest, token: String): ActionResult =
        when (val remote = plantsGateway.loadPlantFromApi(token, request.plant.id)) {
            is SuccessResult -> {
                // Deletes the favorite row and refreshes the daily plant; the caller gets only
                // EmptyResult.
                saveFavorite(remote.value)
                ActionResults.success(EmptyResult())
            }
            is ErrorResult -> ActionResults.failure(remote.errors)

        }

    private suspend fun searchPlants(request: QueryRequest, token: String): ActionResult =
        when (val remote = plantsGateway.loadPlantsByCategory(token, request.query)) {
            is SuccessResult -> ActionResults.success(PlantListResponse(remote.value))
            is ErrorResult -> ActionResults.failure(remote.errors)

        }

    private suspend fun importPlants(request: ImportPlantsRequest, token: String): ActionResult {
        return when(val remote = plantsGateway.uploadPlantPhoto(token, request.file)) {
            is SuccessResult -> ActionResults.success(PlantsResult().apply {
                plants = remote.value
            })
            is ErrorResult -> ActionResults.failure(remote.errors)

        }
    }

    private suspend fun handleFavorites(
        token: String,
    ): ActionResult = if (mode == MODE_DAILY_PLANT_BY_REGION) {
        // Region mode stores the fetched plant as the daily plant and also returns it.
        when (val result = plantsGateway.loadPlantsByRegion(token)) {
            is SuccessResult -> {
                plantsGateway.saveDailyPlant(result.value)
                ActionResults.success(DetailPlantResponse(result.value))
            }
            is ErrorResult -> ActionResults.failure(result.errors)

        }
    } else {
        when (val result = plantsGateway.loadPlantsByQuery(token)) {
            is SuccessResult -> {
                // Hour mode turns every returned plant into a favorite row and inserts them all in
                // one call.
                result.value.map { it.toFavoriteDb() }.run {
                    plantsGateway.plantsFavoriteDao.insert(this)
                }
                ActionResults.success(EmptyResult())
            }
            is ErrorResult -> ActionResults.failure(result.errors)

        }
    }

    private suspend fun syncFavorite(result: Plant) {
        plantsGateway.saveFavoritePlant(result)
        // Only a present daily plant with the same id is rewritten; any other daily plant is left
        // as stored.
        FlowUtils.first(plantsGateway.observeDailyPlant())?.let { daily ->
            if (daily.id == result.id) {
                daily.isFavorite = result.isFavorite
                plantsGateway.saveDailyPlant(daily)
            }
        }
    }

    private suspend fun saveFavorite(result: Plant) {
        result.toFavoriteDb().let {
            plantsGateway.plantsFavoriteDao.delete(it)
        }
        FlowUtils.first(plantsGateway.observeDailyPlant())?.let { daily ->
            if (daily.id == result.id) {
                // The daily copy loses its plantCare, while its favorite flag follows the fetched
                // plant.
                daily.plantCare = null
                daily.isFavorite = result.isFavorite
                plantsGateway.saveDailyPlant(daily)
            }
        }
    }

    // The mode chooses which gateway call dispatch performs.
    companion object {
        const val MODE_FETCH_PLANT = 0
        const val MODE_PLANT_DETAILS = 1
        const val MODE_DAILY_PLANT_BY_REGION = 2
        const val MODE_DAILY_PLANT_BY_HOUR = 3
        const val MODE_PLANTS_BY_CATEGORY = 4
        /**
         * dispatch never names this value; any mode not matched above runs importPlants.
         */
        const val MODE_IMPORT_PLANTS = 5
    }
}
