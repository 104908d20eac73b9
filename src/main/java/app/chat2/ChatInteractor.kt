/*
 * Keeps a fixed action code and gateway chosen by the constructor, and execute uses the code to
 * pick one of three actions, casting both the request and the gateway to the types that action
 * needs. A mismatched request or gateway therefore fails with a ClassCastException when execute
 * runs rather than at construction. Every action maps the gateway's success to
 * wrapValue(EmptyResult()) and a failure to wrapList.
 */
package app.chat2

import app.auth.AnalyticsSender
import app.auth.ErrorsDispatcher
import app.auth.MessageSender
import app.auth.TokenManager
import app.core.ActionRequest
import app.core.BaseAction
import app.core.EmptyResult
import app.result.Failure as ErrorResult
import app.result.Result as ActionResult
import app.result.ResultCollector as EmptyRequest
import app.result.Success as SuccessResult

/**
 * Runs one of three actions, chosen by [type]:
 * 0 sends a text message, 1 uploads a photo, 2 sends the analytics reports.
 */
class ChatInteractor : BaseAction {

    val type: Int

    /** A [MessageSender] for types 0 and 1, an [AnalyticsSender] for type 2. */
    val gateway: Any

    constructor(
        analyticsGateway: AnalyticsSender,
        tokenGateway: TokenManager,
        errorsDispatcher: ErrorsDispatcher,
    ) : super(tokenGateway, errorsDispatcher) {
        type = 2
        gateway = analyticsGateway
    }

    /**
     * The code is stored unchecked; any value other than 0 or 1 makes execute call submit, which
     * then casts this MessageSender gateway to AnalyticsSender.
     */
    constructor(
        chatGateway: MessageSender,
        tokenGateway: TokenManager,
        errorsDispatcher: ErrorsDispatcher,
        type: Int,
    ) : super(tokenGateway, errorsDispatcher) {
        this.type = type
        gateway = chatGateway
    }

    override suspend fun execute(request: ActionRequest, token: String): ActionResult {
        return when (type) {
            0 -> sendMessage(request as TextRequest, token)
            1 -> sendPhoto(request as PhotoRequest, token)
            else -> {
                // Only checks the request type; submit does not read the request.
                request as EmptyRequest
                submit(token)
            }
        }
    }

    /* - Public actions - */

    suspend fun sendMessage(request: TextRequest, token: String): ActionResult {
        return when (val result = (gateway as MessageSender).sendMessage(token, request.message)) {
            is SuccessResult -> wrapValue(EmptyResult())
            is ErrorResult -> wrapList(result.errors)
        }
    }

    suspend fun sendPhoto(request: PhotoRequest, token: String): ActionResult {
        return when (val result = (gateway as MessageSender).uploadPhoto(token, request.photo)) {
            is SuccessResult -> wrapValue(EmptyResult())
            is ErrorResult -> wrapList(result.errors)
        }
    }

    /**
     * All three sends run in order whatever the earlier ones return; if any fails, for example
     * Facebook while the others succeed, the result is wrapList(null) and the gateways' errors are
     * not passed on.
     */
    suspend fun submit(token: String): ActionResult {
        val appsflyerResult = (gateway as AnalyticsSender).sendAppsflyerAnalytics(token)
        val facebookResult = (gateway as AnalyticsSender).sendFacebookAnalytics(token)
        val firebaseResult = (gateway as AnalyticsSender).sendFirebaseAnalytics(token)

        return if (appsflyerResult is SuccessResult && facebookResult is SuccessResult && firebaseResult is SuccessResult) {
            wrapValue(EmptyResult())
        } else {
            wrapList(null)
        }
    }
}
