package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import okhttp3.MultipartBody

// Posts a chat message with a multipart attachment and maps the response.
class UploadChatFile(private val repository: ChatDispatchContext, private val chatId: String, private val tag: String, private val filePart: MultipartBody.Part) : suspend (PlantApi) -> ApiResult {
    /**
     * Chat id, tag and part are fixed at construction; the tag travels beside the part, not inside
     * it.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.addChatMessageWithAttachment(chatId, tag, filePart) }, ResponseMapper(23))
}
