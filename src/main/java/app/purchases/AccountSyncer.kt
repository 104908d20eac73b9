/*
 * Runs one of three account operations picked by kind at construction: storing settings flags,
 * loading subscribed items, or requesting a password reset for an email. process casts the request
 * and calls the matching method, which casts gateway to the type that branch needs. Each method
 * turns the gateway's Success or Failure into a Result through ClassLoaderUtils.wrapValue or
 * wrapList, and the first two also write into the gateway's store.
 */
package app.purchases

import app.auth.AuthRepositoryController
import app.auth.AuthRepositoryFacade
import app.core.ActionRequest
import app.core.EmptyResult
import app.data.ApiError as ValidationError
import app.data.Cloaking
import app.data.SubscriptionInfo
import app.result.Failure
import app.result.Result
import app.result.ResultCollector
import app.result.Success
import app.loader.ClassLoaderUtils
import app.sync.EmailRequest
import app.validation.Validators

/**
 * Integrations with external accounts and subscriptions,
 * including account sync and loading of subscribed items
 */
class AccountSyncer : ClassLoaderUtils {
    val kind: Int
    /**
     * Holds an AuthRepositoryController for PASSWORD_RESET and an AuthRepositoryFacade otherwise;
     * each branch casts it back, so a mismatched pair throws ClassCastException.
     */
    val gateway: Any

    /**
     * Fixes kind to PASSWORD_RESET, the email branch, which needs an AuthRepositoryController.
     */
    constructor(accountGateway: AuthRepositoryController) : super() {
        kind = PASSWORD_RESET
        gateway = accountGateway
    }

    /**
     * kind should be 0 or 1 here: any other value reaches resetPassword, whose cast of gateway to
     * AuthRepositoryController fails for a facade.
     */
    constructor(subscriptionsGateway: AuthRepositoryFacade, kind: Int) : super() {
        this.kind = kind
        gateway = subscriptionsGateway
    }

    override suspend fun process(request: ActionRequest): Result {
        return when (kind) {
            ACCOUNT_SETTINGS -> {
                request as ResultCollector
                applyAccountSettings()
            }
            PROFILE_ITEMS -> {
                request as ResultCollector
                loadItems()
            }
            else -> resetPassword(request as EmailRequest)
        }
    }

    /**
     * Fetches the listed profile settings and stores for each known one
     * whether it holds its expected value.
     */
    suspend fun applyAccountSettings(): Result {
        val subscriptions = gateway as AuthRepositoryFacade
        // The three comma-separated keys are fetched in one call; the when below matches returned
        // tokens against the same keys.
        val response = subscriptions.requestAccessToken(
            "8c533dd349e4f1534c4fe9e78460d996,3df412d4f3e9601571c17b2230454f49,5049bb47209ccd32fee0d0311df9b9eb"
        )
        when (response) {
            is Success -> {
                val settings = response.value as List<Cloaking>
                for (setting in settings) {
                    val key = setting.token
                    val value = setting.id
                    // A known key stores true only when its value equals the literal exactly, so
                    // aloe under the first key saves true and anything else false; unknown keys
                    // are skipped.
                    when (key) {
                        "8c533dd349e4f1534c4fe9e78460d996" -> {
                            subscriptions.store.saveColorBase("aloe" == value)
                        }
                        "5049bb47209ccd32fee0d0311df9b9eb" -> {
                            subscriptions.store.saveColorSchemeMoth("moth" == value)
                        }
                        "3df412d4f3e9601571c17b2230454f49" -> {
                            subscriptions.store.saveColorSchemeBlue("blue" == value)
                        }
                    }
                }
            }
            is Failure -> {
            }
        }
        // Both Success and Failure end here, so callers always get an empty result from this
        // method.
        return ClassLoaderUtils.wrapValue(EmptyResult())
    }

    suspend fun loadItems(): Result {
        val subscriptions = gateway as AuthRepositoryFacade
        val response = subscriptions.fetchProfile()
        return when (response) {
            is Success -> {
                val items = response.value as List<SubscriptionInfo>
                subscriptions.store.saveUserProfileSync(items)
                // The store gets the whole SubscriptionInfo list; the reply keeps only each item
                // field, in order, so three entries give three strings.
                ClassLoaderUtils.wrapValue(ItemListResponse(items.mapTo(ArrayList(items.size)) { it.item }))
            }
            is Failure -> {
                val errors = response.errors
                ClassLoaderUtils.wrapList(errors)
            }
        }
    }

    suspend fun resetPassword(request: EmailRequest): Result {
        val email = request.email
        // Collects at most one error, from validateEmail; a non-empty list returns before the
        // gateway is called.
        val validationErrors = ArrayList<ValidationError>()
        val emailError = Validators.validateEmail(email)
        if (emailError != null) {
            validationErrors.add(emailError)
        }
        return if (validationErrors.isNotEmpty()) {
            ClassLoaderUtils.wrapList(validationErrors)
        } else {
            val accounts = gateway as AuthRepositoryController
            // Only success or failure matters here. The Success payload is not used.
            val response = accounts.requestPasswordReset(request.email)
            when (response) {
                is Success -> {
                    ClassLoaderUtils.wrapValue(EmptyResult())
                }
                is Failure -> {
                    val errors = response.errors
                    ClassLoaderUtils.wrapList(errors)
                }
            }
        }
    }

    companion object {
        private const val ACCOUNT_SETTINGS = 0
        private const val PROFILE_ITEMS = 1
        private const val PASSWORD_RESET = 2
    }
}
