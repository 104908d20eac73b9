package app.chat

import callbacks.CompleteListener
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.firestore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first
import app.preferences.IndexedFlow as AccountPrefsFlow
import app.preferences.SplashPrefs as AccountRepositoryStoreImpl
import app.preferences.TokenFieldFlow as PrefsMappingFlow
import app.preferences.TokenStore
import repository.ChatRepository

class ChatSubscriptionCoroutine(
    private val repository: ChatRepository
) {
    /**
     * Feeds chat lists into the scope until it closes. With no stored token, it sends one empty
     * list and attaches no listener.
     */
    suspend operator fun invoke(scope: ProducerScope<List<Any>>) {
        val tokenStore = repository.tokenRepository as TokenStore
        val token = PrefsMappingFlow(
            tokenStore.dataStore(tokenStore.context).data,
            tokenStore,
            3
        ).first() as String?
        val registration = Ref.ObjectRef<ListenerRegistration?>()
        if (token.isNullOrEmpty()) {
            val chats = mutableListOf<Any>()
            scope.trySend(chats)
        } else {
            // Sign-in is started but not awaited. The listener is attached right after it.
            FirebaseAuth.getInstance()
                .signInWithCustomToken(token)
                .addOnCompleteListener(CompleteListener(17))
            val accountStore = repository.accountRepositoryStore as AccountRepositoryStoreImpl
            val userId = AccountPrefsFlow(
                accountStore.dataStore(accountStore.context).data,
                accountStore,
                0
            ).first() as Long?
            registration.element = Firebase.firestore.collection("chats")
                .document("user_$userId")
                .collection("messages")
                .addSnapshotListener(ChatSnapshotListener(scope, repository, userId))
        }
        // Suspends until the flow closes, then kind 0 removes the listener, or does nothing if
        // none was attached.
        @Suppress("UNCHECKED_CAST")
        scope.awaitClose(BitmapDecodeTask(registration, 0) as () -> Unit)
    }
}
