package app.data.repository

import app.network.api.PlantApi
import com.app.plant.data.models.remote.response.BaseResponseData
import okhttp3.MultipartBody

class UploadFilePartCall(
    private val repository: ApiRepository,
    private val argument: String,
    private val page: MultipartBody.Part
) {

    suspend operator fun invoke(
        receiver: PlantApi
    ): Result<BasicResponse> {
        // The multipart part goes out exactly as passed in under the name page; request exceptions
        // escape before safeApiCall.
        val data: BaseResponseData = receiver.uploadPlantPhoto(
            authorization = argument,
            image = page
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
