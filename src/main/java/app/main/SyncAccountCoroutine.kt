/*
 * Builds a one-off BaseAction whose execute fetches the profile and the share link with the given
 * token and writes each present field into the account store. It runs the action through
 * retryWithDelay with a fresh ResultCollector and awaits it, so the caller gets the share-link
 * Result.
 */
package app.main

import app.auth.AuthRepositoryController
import app.auth.ErrorsDispatcher
import app.auth.TokenManager
import app.core.ActionRequest
import app.core.BaseAction
import app.coroutines.retryWithDelay
import app.data.Profile
import app.data.ShareLink
import app.preferences.SplashPrefs
import app.result.Result
import app.result.ResultCollector
import app.result.Success

/**
 * Keeps the signed-in account in the account store: its e-mail and chat user id (GET user/profile)
 * and the link the app is shared with (GET share).
 */
suspend fun syncAccount(accountGateway: AuthRepositoryController, tokenGateway: TokenManager, errorsDispatcher: ErrorsDispatcher) =
    object : BaseAction(tokenGateway, errorsDispatcher) {
        override suspend fun execute(request: ActionRequest, token: String): Result {
            val store = accountGateway.store as SplashPrefs
            val profile = accountGateway.fetchUserProfile(token)
            // A failed profile fetch is skipped without stopping the share-link fetch, and null
            // fields leave the stored values as they were.
            if (profile is Success) (profile.value as Profile).let { user ->
                user.email?.let { store.setEmail(it) }
                user.chatUserId?.let { store.setChatUserId(it) }
            }
            val share = accountGateway.fetchShareLink(token)
            if (share is Success) (share.value as ShareLink).link?.let { store.setShareLink(it) }
            return share
        }
    }.retryWithDelay(ResultCollector()).await()
