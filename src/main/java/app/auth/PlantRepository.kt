/*
 * Combines remote calls and a local Room cache for plant data. Each network method builds a call
 * object around the ApiRepository, runs it through that repository's apiDispatcher and turns the
 * result into a DataResult with toOutcome. The save methods write one row into the daily or
 * favorite table inside its own transaction. The observe methods return Flows that re-query those
 * tables whenever Room reports them changed. clearLocalData empties all four cached sets, and all
 * blocking DAO work runs on the calling thread.
 */
package app.auth

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.core.Wrapper
import app.data.PlantCareModel
import app.data.PlantDetail
import app.data.PlantSeed
import app.result.Result as DataResult
import app.api.plant.PlantApiProvider
import dao.BackgroundTask
import dao.FavoriteQueryCallable
import dao.PlantDailyDao
import dao.PlantFavoriteDao
import dao.PlantPopularDao
import dao.PlantRecommendedDao
import app.data.repository.ApiRepository
import app.data.repository.FetchDailyPlantCall
import app.data.repository.FavoritePlantCall
import app.data.repository.FetchRecommendedPlantsCall
import app.data.repository.FetchPlantsCall
import app.data.repository.SetPlantCare
import app.data.repository.SearchPlantsCall
import app.data.repository.DeletePlantCall
import app.data.repository.UploadPlantPhotoCall
import com.app.plant.data.models.toDb
import com.app.plant.data.models.toFavoriteDb
import com.app.plant.domain.models.Plant
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.app.plant.data.models.db.PlantDailyDb
import com.app.plant.data.models.db.PlantFavoriteDb
import com.app.plant.data.models.toDomain

class PlantRepository(
    val repositoryApi: PlantApiProvider,
    val plantDailyDao: PlantDailyDao,
    val plantsFavoriteDao: PlantFavoriteDao,
    val plantsPopularDao: PlantPopularDao,
    val plantsRecommendedDao: PlantRecommendedDao,
    context: Context
) : Wrapper(4) {

    /**
     * Every network method casts repositoryApi to ApiRepository, so any other PlantApiProvider
     * throws ClassCastException on the first call.
     */
    suspend fun favoritePlant(
        accessToken: String,
        plantId: Long
    ): DataResult {
        // The cast runs before the call object is built, so a wrong provider fails before any
        // request is made.
        val activeRepo = repositoryApi as ApiRepository
        val call = FavoritePlantCall(activeRepo, accessToken, plantId)
        val result = activeRepo.apiDispatcher.execute(call)
        return result.toOutcome()
    }


    /**
     * perPage and page are passed to the call unchanged; no range check happens here.
     */
    suspend fun loadRecommendedPlants(
        accessToken: String,
        perPage: Int,
        page: Int
    ): DataResult {
        val activeRepo = repositoryApi as ApiRepository
        val call = FetchRecommendedPlantsCall(activeRepo, accessToken, perPage, page)
        val result = activeRepo.apiDispatcher.execute(call)
        return result.toOutcome()
    }


    suspend fun searchPlants(
        accessToken: String,
        query: String
    ): DataResult {
        val activeRepo = repositoryApi as ApiRepository
        val call = SearchPlantsCall(activeRepo, accessToken, query)
        val result = activeRepo.apiDispatcher.execute(call)
        return result.toOutcome()
    }


    suspend fun fetchPlants(accessToken: String): DataResult {
        val activeRepo = repositoryApi as ApiRepository
        val call = FetchPlantsCall(activeRepo, accessToken)
        val result = activeRepo.apiDispatcher.execute(call)
        return result.toOutcome()
    }


    /**
     * Deletes daily and favorite rows, each in its own transaction, then clears popular and
     * recommended through their DAOs. The steps are not one atomic unit: if a later step throws,
     * earlier deletes stay committed.
     */
    fun clearLocalData() {
        val dailyDb = plantDailyDao.db
        // Room check that this blocking path is not running inside a suspending transaction; it
        // throws if it is.
        dailyDb.assertNotSuspendingTransaction()
        val dailyDeleteAll = plantDailyDao.deleteAllStatement
        // The shared delete statement is released in the outer finally, so it goes back even when
        // the delete or the transaction fails.
        val dailyStatement = dailyDeleteAll.acquire()
        try {
            dailyDb.beginTransaction()
            try {
                dailyStatement.executeUpdateDelete()
                dailyDb.setTransactionSuccessful()
            } finally {
                // Ending without setTransactionSuccessful rolls the delete back.
                dailyDb.endTransaction()
            }
        } finally {
            dailyDeleteAll.release(dailyStatement)
        }
        val favoriteDb = plantsFavoriteDao.db
        favoriteDb.assertNotSuspendingTransaction()
        val favoriteDeleteAll = plantsFavoriteDao.deleteAllStatement
        val favoriteStatement = favoriteDeleteAll.acquire()
        try {
            favoriteDb.beginTransaction()
            try {
                favoriteStatement.executeUpdateDelete()
                favoriteDb.setTransactionSuccessful()
            } finally {
                favoriteDb.endTransaction()
            }
        } finally {
            favoriteDeleteAll.release(favoriteStatement)
        }
        plantsPopularDao.clear()
        plantsRecommendedDao.clear()
    }

/**
 * Maps the domain Plant to its daily row and inserts it in one transaction, which is rolled back
 * if the insert throws.
 */
fun saveDailyPlant(
    plant: Plant
) {
    val entity = plant.toDb()
    val database = plantDailyDao.db
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
        plantDailyDao.insertAdapter.insert(entity)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}



/**
 * Same pattern as saveDailyPlant, but against the favorite table with the toFavoriteDb mapping.
 */
fun saveFavoritePlant(
    plant: Plant
) {
    val entity = plant.toFavoriteDb()
    val database = plantsFavoriteDao.db
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
        plantsFavoriteDao.insertAdapter.insert(entity)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}


/**
 * With photo.name "leaf.jpg" the part is named like "1234.jpg". For "a.tar.gz" only "gz" is kept,
 * and a name with no dot keeps the whole name, so "leaf" becomes "1234.leaf".
 */
suspend fun uploadPlantPhoto(
    accessToken: String,
    photo: File
): DataResult {
    val activeRepo = repositoryApi as ApiRepository
    val nameParts = photo.name.split(".")
    // Upload name is the current time plus the original file extension
    val filePhoto = "${System.currentTimeMillis()}.${nameParts[nameParts.size - 1]}"
    // The form field is always "photo"; accessToken goes only to the call, not into the part.
    val requestBody = photo.asRequestBody("multipart/form-data".toMediaType())
    val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData(
        "photo",
        filePhoto,
        requestBody
    )
    val call = UploadPlantPhotoCall(activeRepo, accessToken, multipartBody)
    val result = activeRepo.apiDispatcher.execute(call)
    return result.toOutcome()
}


suspend fun deletePlant(
    accessToken: String,
    plantId: Long
): DataResult {
    val activeRepo = repositoryApi as ApiRepository
    val call = DeletePlantCall(activeRepo, accessToken, plantId)
    val result = activeRepo.apiDispatcher.execute(call)
    return result.toOutcome()
}


/**
 * Emits the daily row mapped to PlantSeed, or null when the table is empty, and re-emits whenever
 * Room marks plants_daily as changed.
 */
fun observeDailyPlant(): Flow<PlantSeed?> {
    val dao = plantDailyDao
    // Zero bind arguments; LIMIT 1 keeps the result to at most one row however many are stored.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM plants_daily LIMIT 1", 0)
    val tables = arrayOf("plants_daily")
    val callable = BackgroundTask(0, dao, query)
    val flow = CoroutinesRoom.createFlow(dao.db, false, tables, callable)
    return flow.map { (it as PlantDailyDb?)?.toDomain() }
}


/**
 * Emits null while no favorite row has this id.
 */
fun observeFavoritePlant(id: Long): Flow<PlantDetail?> {
    val dao = plantsFavoriteDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM plants_favorite WHERE id = ?", 1)
    // Bind indexes are 1-based and match the single placeholder.
    query.bindLong(1, id)
    val tables = arrayOf("plants_favorite")
    val callable = FavoriteQueryCallable(dao, query, 1)
    val flow = CoroutinesRoom.createFlow(dao.db, false, tables, callable)
    return flow.map { (it as PlantFavoriteDb?)?.toDomain() }
}


fun observeFavoritePlants(): Flow<List<PlantDetail>?> {
    val dao = plantsFavoriteDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM plants_favorite", 0)
    val tables = arrayOf("plants_favorite")
    val callable = FavoriteQueryCallable(dao, query, 0)
    val flow = CoroutinesRoom.createFlow(dao.db, false, tables, callable)
    // The unchecked list cast relies on the callable's result type; a null result stays null, and
    // any list is mapped row by row.
    return flow.map { (it as List<PlantFavoriteDb>?)?.map { plant -> plant.toDomain() } }
}


suspend fun updatePlantCare(
    accessToken: String,
    care: PlantCareModel
): DataResult {
    val activeRepo = repositoryApi as ApiRepository
    val call = SetPlantCare(activeRepo, accessToken, care)
    val result = activeRepo.apiDispatcher.execute(call)
    return result.toOutcome()
}


/**
 * The fetched data is only returned here; storing it is left to saveDailyPlant.
 */
suspend fun fetchDailyPlant(accessToken: String): DataResult {
    val activeRepo = repositoryApi as ApiRepository
    val call = FetchDailyPlantCall(activeRepo, accessToken)
    val result = activeRepo.apiDispatcher.execute(call)
    return result.toOutcome()
}

}
