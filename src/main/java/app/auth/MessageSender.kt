package app.auth

import android.content.Context
import app.core.Wrapper
import app.api.message.ChatApiProvider
import app.data.repository.ChatDispatchContext
import app.data.repository.SendChatMessage
import app.data.repository.UploadChatFile
import com.app.plant.data.models.remote.request.SendMessageChatRequestData
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

public class MessageSender(
    private val repositoryApi: ChatApiProvider,
    context: Context
) : Wrapper(4) {

    suspend fun sendMessage(
        accessToken: String,
        message: String
    ) = run {
        val request = SendMessageChatRequestData(message)

        // The supplied ChatApiProvider must also implement ChatDispatchContext, or this cast throws on
        // every call.
        val chatApi = repositoryApi as ChatDispatchContext
        val event = SendChatMessage(
            repository  = chatApi,
            accessToken = accessToken,
            message     = request
        )

        val result = chatApi.apiDispatcher.dispatch(event)

        Wrapper.wrapResult(result)
    }


    suspend fun uploadPhoto(
        accessToken: String,
        file: File
    ) = run {

        val chatApi = repositoryApi as ChatDispatchContext
        // The file path is passed as clientIdentifier. The part is named "photo", carries the file's own
        // name and is always typed multipart/form-data.
        val uploadEvent = UploadChatFile(
            repository      = chatApi,
            accessToken     = accessToken,
            clientIdentifier = file.path ?: "",
            filePart        = MultipartBody.Part.createFormData(
                        "photo",
                file.name,
                file.asRequestBody("multipart/form-data".toMediaType())
            )
        )

        val result = chatApi.apiDispatcher.dispatch(uploadEvent)

        Wrapper.wrapResult(result)
    }
}
