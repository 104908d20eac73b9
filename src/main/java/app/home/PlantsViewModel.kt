/*
 * Exposes two Room-backed plant lists to the UI as LiveData and starts a refresh of their data
 * when the view model is created. Both lists are built the same way: a raw query on one table is
 * wrapped in a BackgroundTask, turned by CoroutinesRoom into a Flow that re-runs on table
 * invalidation, mapped to domain objects off the main thread and converted to LiveData. The
 * refresh runs in viewModelScope, so it stops when the view model is cleared, and the lists see
 * new rows only through Room invalidation.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.analytics3.AnalyticsDispatcher
import app.auth.ErrorsDispatcher
import app.auth.PlantRepository
import app.auth.TokenManager
import dao.BackgroundTask
import app.events.MutableEvent
import com.app.plant.data.models.db.PlantPopularDb
import com.app.plant.data.models.db.PlantRecommendedDb
import com.app.plant.data.models.toDomain
import kotlinx.coroutines.flow.map
import app.loader.ClassLoaderUtils
import app.plant.usecase.RefreshPlantsAction
import app.result.ResultCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.plants.BaseViewModel
import com.app.plant.data.store.global.AppDatabase_Impl
import com.app.plant.domain.models.Plant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class PlantsViewModel(
    val errorsDispatcher: ErrorsDispatcher,
    val plantsGateway: PlantRepository,
    val tokenGateway: TokenManager,
    val analytics: AnalyticsDispatcher) : BaseViewModel() {

    // Observes the plants_popular table and maps its rows.
    val popularPlants = run {
        val dao = plantsGateway.plantsPopularDao
        // RoomSQLiteQuery.acquire takes a query object from Room's shared pool, and the 0 means
        // the SQL has no bound arguments.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM plants_popular", 0)
        val tables = arrayOf("plants_popular")
        val callable = BackgroundTask(1, dao, query)
        // createFlow runs the callable again and emits a new result each time Room invalidates one
        // of the listed tables; false means the query does not run inside a transaction.
        val flow = CoroutinesRoom.createFlow(dao.db as AppDatabase_Impl, false, tables, callable)
        // A null result stays null instead of becoming an empty list, and flowOn moves both the
        // query and the mapping onto Dispatchers.Default.
        flow.map { (it as List<PlantPopularDb>?)?.map { plant -> plant.toDomain() } }.flowOn(Dispatchers.Default).asLiveData()
    }

    // Observes the plants_recommended table and maps its rows.
    val recommendedPlants = run {
        val dao = plantsGateway.plantsRecommendedDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM plants_recommended", 0)
        val tables = arrayOf("plants_recommended")
        val callable = BackgroundTask(2, dao, query)
        val flow = CoroutinesRoom.createFlow(dao.db as AppDatabase_Impl, false, tables, callable)
        flow.map { (it as List<PlantRecommendedDb>?)?.map { plant -> plant.toDomain() } }.flowOn(Dispatchers.Default).asLiveData()
    }

    val messages = MutableLiveData<String>()
    val noResultsEvent = MutableEvent<Int>()
    val searchResults = MutableLiveData<List<Plant>>()
    val showSearch = MutableLiveData<Boolean>()
    val foundPlants = MutableLiveData<Any?>()

    /** Fills the recommended (page 1) and popular (page 2) tables the lists observe. */
    init {
        viewModelScope.launch {
            // await suspends this coroutine until the call completes, and its result is not used.
            ClassLoaderUtils.retryWithDelay(RefreshPlantsAction(plantsGateway, tokenGateway, errorsDispatcher), ResultCollector()).await()
        }
    }
}
