package app.chat

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.firestore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import app.preferences.IndexedFlow
import app.preferences.SplashPrefs
import app.preferences.TokenFieldFlow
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
        val token = TokenFieldFlow(
            tokenStore.dataStore(tokenStore.context).data,
            tokenStore,
            3
        ).first() as String?
        val registration = Ref.ObjectRef<ListenerRegistration?>()
        if (token.isNullOrEmpty()) {
            val chats = mutableListOf<Any>()
            scope.trySend(chats)
        } else {
            // Sign-in is awaited, so the listener is attached as the signed-in user. If sign-in
            // fails, the listener is attached all the same and reports the error.
            runCatching { FirebaseAuth.getInstance()
                .signInWithCustomToken(token)
                .await() }
            val accountStore = repository.accountRepositoryStore as SplashPrefs
            val userId = IndexedFlow(
                accountStore.dataStore(accountStore.context).data,
                accountStore,
                0
            ).first() as Long?
            registration.element = Firebase.firestore.collection("chats")
                .document("user_$userId")
                .collection("messages")
                .addSnapshotListener(ChatSnapshotListener(scope, repository, userId))
        }
        // Suspends until the flow closes, then removes the listener, or does nothing if none was
        // attached.
        scope.awaitClose { registration.element?.remove() }
    }
}
