package app.data.repository

import app.network.api.AuthApi
import com.app.plant.data.models.remote.request.RefreshTokenRequestData
import com.app.plant.data.models.remote.response.BaseResponseData

class RefreshTokenCall(
    private val repository: AuthRepository,
    private val request: RefreshTokenRequestData
) {
    suspend operator fun invoke(
        receiver: AuthApi
    ): Result<BasicResponse> {
        // No authorization string is passed here; the request object is the only input sent with
        // the refresh.
        val data: BaseResponseData = receiver.refreshToken(
            request = request
        )
        return repository.safeApiCall(
            data,
            ::mapBaseResponseToBasicResponse
        )
    }
}
