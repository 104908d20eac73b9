package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import okhttp3.MultipartBody

// Posts a chat message with a multipart attachment and maps the response.
class UploadChatFile(private val repository: ChatDispatchContext, private val accessToken: String, private val clientIdentifier: String, private val filePart: MultipartBody.Part) : suspend (PlantApi) -> ApiResult {
    /**
     * Access token, client identifier and part are fixed at construction; the client identifier travels beside the part, not inside
     * it.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.addChatMessageWithAttachment(accessToken, clientIdentifier, filePart) }, ResponseMapper(23))
}
