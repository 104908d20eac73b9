/*
 * Uploads one photo as a multipart part with the access token; mapBaseResponseToBasicResponse
 * reduces a RecognitionPhotoResponseData reply to the plant of its domain form.
 */
package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData
import okhttp3.MultipartBody

/**
 * One instance per photo: the part is fixed at construction.
 */
class UploadPlantPhotoCall(
    private val repository: ApiRepository,
    private val argument: String,
    private val page: MultipartBody.Part
) : suspend (PlantApi) -> ApiResult {

    override suspend fun invoke(
        receiver: PlantApi
    ): ApiResult {
        // The multipart part goes out exactly as passed in under the name page.
        val data: suspend () -> BaseResponseData<*> = { receiver.uploadPlantPhoto(
            accessToken = argument,
            userPhoto = page
        ) }
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
