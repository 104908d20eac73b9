/*
 * Works out the chats badge from a live chat subscription: chatsBadge counts every message that is
 * neither MeMessage nor MePhoto and subtracts the number marked seen, and chatsSeen marks the
 * latest count as seen. Both rely on expertMessages, which the badge flow updates each time it
 * counts, so chatsSeen only has an effect once the subscription has emitted.
 */
package app.chat3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.analytics3.AnalyticsDispatcher
import app.auth.AuthRepositoryController
import app.chat.ChatSubscriptionCoroutine
import app.data.MeMessage
import app.data.MePhoto
import app.events.MutableEvent
import app.network.api.AuthApiDispatcher
import app.plants.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import repository.ChatRepository

/**
 * The main menu's model: the chats screen's loading and messages, and the chats badge, the expert's
 * messages that came since the chats tab was last opened.
 */
class BottomMenuNavViewModel(
    val chatService: AuthApiDispatcher,
    val accountGateway: AuthRepositoryController,
    val analytics: AnalyticsDispatcher,
) : BaseViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val messageEvent = MutableEvent<String>()

    private var expertMessages = 0
    /**
     * Example: with 5 expert messages and 3 seen the badge shows 2; chatsSeen sets this to 5,
     * combine emits 0, and a sixth message shows 1.
     */
    private val seenMessages = MutableStateFlow(0)

    /** The badge count from the chat's messages, read with the app's stores ([chats]). */
    fun chatsBadge(chats: ChatRepository) = combine(
        callbackFlow<List<Any>> { ChatSubscriptionCoroutine(chats).invoke(this) }
            .map { messages -> messages.count { it !is MeMessage && it !is MePhoto }.also { expertMessages = it } },
        seenMessages,
    ) { count, seen -> count - seen }.asLiveData()

    fun chatsSeen() {
        seenMessages.value = expertMessages
    }
}
