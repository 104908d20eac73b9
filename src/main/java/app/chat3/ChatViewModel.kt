/*
 * Holds the chat's messages and sends text and photos. Each send runs on the IO dispatcher and
 * first checks the subscription session. It then adds the user's message to the latest uiState
 * snapshot, posts that list to messages and sends through ChatInteractor. The outcome either
 * records an analytics event or posts errors. A 403 error as the first failure empties the shown
 * list. errors, loading and isReady come from BaseViewModel.
 */
package app.chat3

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsDispatcher
import app.analytics4.ProductAnalyticsTracker
import app.auth.AuthRepositoryController
import app.auth.AuthRepositoryFacade
import app.auth.ErrorsDispatcher
import app.auth.MessageSender
import app.auth.TokenManager
import app.chat.ChatSubscriptionCoroutine
import app.chat2.ChatInteractor
import app.chat2.PhotoRequest
import app.chat2.TextRequest
import app.coroutines.CoroutineLauncher
import app.data.ApiError
import app.data.MeMessage
import app.data.MePhoto
import app.data.Message
import app.events.MutableEvent
import app.image.ImageCompressor
import app.network.api.AuthApiDispatcher
import app.plants.BaseViewModel
import app.result.Failure
import app.result.Success
import app.utils.FileUtils
import com.laraun.plantapp.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import repository.ChatRepository

class ChatViewModel(
    private val accountGateway: AuthRepositoryController,
    private val tokenGateway: TokenManager,
    private val chatGateway: MessageSender,
    private val analytics: AnalyticsDispatcher,
    private val errorsDispatcher: ErrorsDispatcher,
    firestoreService: AuthApiDispatcher,
    private val subscriptionsGateway: AuthRepositoryFacade,
) : BaseViewModel() {
    /**
     * Holds the list built by sends, with the user's own message added, separate from uiState.
     */
    private val _messages = MutableLiveData<List<Message>>()
    val messages: LiveData<List<Message>> = _messages

    private val _errorEvent = MutableEvent<Boolean>()
    val errorEvent: MutableEvent<Boolean> = _errorEvent

    /**
     * asLiveData starts this flow only while uiState has an active observer, so uiState.value
     * stays null until the first emission.
     */
    val uiState = callbackFlow<List<Any>> {
        ChatSubscriptionCoroutine(ChatRepository(tokenGateway.store, accountGateway.store))(this)
    }.flowOn(Dispatchers.IO).asLiveData()

    /**
     * Fires once for each view model instance, and only for providers that are
     * ProductAnalyticsTracker.
     */
    init {
        analytics.providers
            .filterIsInstance<ProductAnalyticsTracker>()
            .forEach { it.trackEvent("Chat_screen_shown") }
    }

    fun sendText(message: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // first() reads only the session's current value and stops collecting.
            val subscribed = subscriptionsGateway.getSession().first()
            if (!subscribed) {
                // Without a subscription the chat reports a 403 error
                errors.postValue(listOf(ApiError(403)))
                loading.postValue(null)
                _errorEvent.postValue(null)
                return@launch
            }
            // The method stops quietly here if isReady() is false, even though the subscription
            // check has passed.
            if (!isReady()) return@launch
            // If uiState has not emitted yet, the list is null and null is posted to messages. For
            // example, a snapshot of 3 messages becomes 4, with MeMessage last.
            val list = (uiState.value as List<Message>?)?.toMutableList()
            list?.add(MeMessage(message))
            _messages.postValue(list)
            loading.postValue(null)
            // Kind 0 sends text. The coroutine waits here for the result.
            val result = CoroutineLauncher.executeAsync(
                ChatInteractor(chatGateway, tokenGateway, errorsDispatcher, 0),
                TextRequest(message)
            ).await()
            when (result) {
                is Success -> analytics.sendMessageSent("text")
                is Failure -> {
                    val failures = result.errors
                    errors.postValue(failures)
                    // Only the first error's code is checked. Errors [403, 500] empty the list,
                    // while [500, 403] leave it unchanged.
                    if (!failures.isNullOrEmpty() && failures[0].code == 403) {
                        _messages.postValue(emptyList())
                    }
                }
            }
        }
    }

    fun uploadFile(uri: Uri?, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // This is the same subscription check as in sendText, but loading is not posted.
            if (!subscriptionsGateway.getSession().first()) {
                errors.postValue(listOf(ApiError(403)))
                _errorEvent.postValue(null)
                return@launch
            }
            // A null uri gives up only after the subscription check, so an unsubscribed user still
            // gets the 403.
            if (!isReady() || uri == null) return@launch
            // A uri that FileUtils cannot resolve to a path throws here.
            val path = FileUtils.getPath(context, uri)!!
            // The compressed file is both uploaded and used as the path id of the new photo
            // message.
            val file = ImageCompressor(context, File(path)).compress()
            val list = (uiState.value as List<Message>?)?.toMutableList()
            if (list != null) {
                list.add(MePhoto(null, id = file.path, placeholder = R.drawable.bg_image_placeholder_season_dash))
            }
            // This is posted even when the list is null.
            _messages.postValue(list)
            // Kind 1 sends the compressed file as a photo request.
            val result = CoroutineLauncher.executeAsync(
                ChatInteractor(chatGateway, tokenGateway, errorsDispatcher, 1),
                PhotoRequest(file)
            ).await()
            when (result) {
                is Success -> analytics.sendMessageSent("media")
                is Failure -> {
                    val failures = result.errors
                    errors.postValue(failures)
                    if (!failures.isNullOrEmpty() && failures[0].code == 403) {
                        _messages.postValue(emptyList())
                    }
                }
            }
        }
    }
}
