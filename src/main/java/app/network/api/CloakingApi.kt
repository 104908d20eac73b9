/*
 * Declares a single form-encoded Retrofit POST that sends a key token and the app version and
 * returns a list of CloakingResponseData.
 */
package app.network.api

import com.app.plant.data.models.remote.response.BaseResponseData
import com.app.plant.data.models.remote.response.CloakingResponseData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CloakingApi {

    @FormUrlEncoded
    @POST("admindir/bulk-activity")
    suspend fun getBulkActivity(
        @Field("key_tokens") bulkToken: String,
        @Field("app_version") version: String
    ): BaseResponseData<List<CloakingResponseData>>

}
