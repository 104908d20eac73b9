package repository

import app.repository.AuthStoreRepository
import app.storage.StoreProvider

/** The stores the chat's Firestore subscription reads: the Firebase token and the chat user id. */
class ChatRepository(val tokenRepository: StoreProvider, val accountRepositoryStore: AuthStoreRepository)
