/*
 * Reloads the recommended and popular plant lists from the repository and replaces each local
 * cache table with the new rows. execute expects an empty request and passes the given access
 * token to two loads that run one after the other. Each table is cleared and refilled only when
 * its own load succeeds.
 */
package app.plant.usecase

import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import app.core.ActionRequest
import app.core.BaseAction
import app.core.EmptyResult
import app.result.Result
import app.result.ResultCollector as EmptyRequest
import app.result.Success as SuccessResult
import com.app.plant.domain.models.Plant
import com.app.plant.data.models.toPopularDb
import com.app.plant.data.models.toRecommendedDb

class RefreshPlantsAction(
    private val plantsGateway: PlantRepository,
    tokenGateway: TokenManager,
    errorsDispatcher: ErrorsDispatcher
) : BaseAction(tokenGateway, errorsDispatcher) {

    private val limit = 20
    private val page = 1
    private val popularLimit = 2

    override suspend fun execute(request: ActionRequest, accessToken: String): Result {
        // Any other request type throws ClassCastException here.
        request as EmptyRequest
        return refreshPlants(accessToken)
    }

    private suspend fun refreshPlants(accessToken: String): Result {
        // recommended
        val resultRecommended = plantsGateway.loadRecommendedPlants(accessToken, limit, page)
        if (resultRecommended is SuccessResult) {
            val plants = resultRecommended.value as List<Plant>
            // This runs only on success, so a failed load keeps the previous rows.
            plantsGateway.plantsRecommendedDao.clear()
            plantsGateway.plantsRecommendedDao.insert(plants.map { it.toRecommendedDb() })
        }

        // popular
        val resultPopular = plantsGateway.loadRecommendedPlants(accessToken, limit, popularLimit)
        if (resultPopular is SuccessResult) {
            val plants = resultPopular.value as List<Plant>
            plantsGateway.plantsPopularDao.clear()
            plantsGateway.plantsPopularDao.insert(plants.map { it.toPopularDb() })
        }

        // Returns an empty success even when a load failed, because errors from either load are
        // not passed on.
        return wrapValue(EmptyResult())
    }

}
