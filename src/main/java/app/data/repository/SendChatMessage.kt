package app.data.repository

import app.errors.ApiResult
import app.network.api.PlantApi
import app.splash.ResponseMapper
import com.app.plant.data.models.remote.request.SendMessageChatRequestData

// Posts the text of a chat message and maps the response.
class SendChatMessage(private val repository: ChatDispatchContext, private val accessToken: String, private val message: SendMessageChatRequestData) : suspend (PlantApi) -> ApiResult {
    /**
     * Only the message text is forwarded; any other fields of the request data are dropped here.
     */
    override suspend fun invoke(api: PlantApi) = repository.safeApiCall({ api.addChatMessage(accessToken, message.message) }, ResponseMapper(22))
}
