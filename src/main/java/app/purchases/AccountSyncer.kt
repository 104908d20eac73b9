package app.purchases

import app.auth.AuthRepositoryController
import app.auth.AuthRepositoryFacade
import app.core.ActionRequest
import app.core.EmptyResult
import app.data.ApiError as ValidationError
import app.data.Cloaking
import app.data.SubscriptionInfo
import app.result.Failure as Collector
import app.result.Result
import app.result.ResultCollector
import app.result.Success as Outcome
import app.loader.ClassLoaderUtils
import app.sync.EmailRequest
import app.validation.Validators

/**
 * Integrations with external accounts and subscriptions,
 * including account sync and loading of subscribed items
 */
class AccountSyncer : ClassLoaderUtils {
    /**
     * kind picks the branch in process. gateway must be of the type that branch casts it to, or
     * the cast throws.
     */
    val kind: Int
    val gateway: Any

    /**
     * Fixes kind to COUNTER_CLOCK, the email branch, which needs an AuthRepositoryController.
     */
    constructor(accountGateway: AuthRepositoryController) : super() {
        kind = COUNTER_CLOCK
        gateway = accountGateway
    }

    /**
     * The kind is used as given. The email branch would cast this gateway to
     * AuthRepositoryController.
     */
    constructor(subscriptionsGateway: AuthRepositoryFacade, kind: Int) : super() {
        this.kind = kind
        gateway = subscriptionsGateway
    }

    override suspend fun process(request: ActionRequest): Result {
        return when (kind) {
            TIMER_SET -> {
                request as ResultCollector
                applyAccountSettings()
            }
            READER_REBUILD -> {
                request as ResultCollector
                loadItems()
            }
            else -> findAccountsByEmail(request as EmailRequest)
        }
    }

    /**
     * Fetches the listed profile settings and stores for each known one
     * whether it holds its expected value.
     */
    suspend fun applyAccountSettings(): Result {
        val subscriptions = gateway as AuthRepositoryFacade
        // The three comma-separated keys requested here are the same ones matched below.
        val response = subscriptions.requestAccessToken(
            "8c533dd349e4f1534c4fe9e78460d996,3df412d4f3e9601571c17b2230454f49,5049bb47209ccd32fee0d0311df9b9eb"
        )
        when (response) {
            is Outcome -> {
                val petNames = response.value as List<Cloaking>
                for (petName in petNames) {
                    val itemName = petName.token
                    val color = petName.id
                    // Unmatched keys are ignored. Each flag is true only when the value equals the
                    // expected word exactly.
                    when (itemName) {
                        "8c533dd349e4f1534c4fe9e78460d996" -> {
                            subscriptions.store.saveColorBase("aloe" == color)
                        }
                        "5049bb47209ccd32fee0d0311df9b9eb" -> {
                            subscriptions.store.saveColorSchemeMoth("moth" == color)
                        }
                        "3df412d4f3e9601571c17b2230454f49" -> {
                            subscriptions.store.saveColorSchemeBlue("blue" == color)
                        }
                    }
                }
            }
            is Collector -> {
            }
        }
        // EmptyResult is returned after either outcome.
        return ClassLoaderUtils.wrapValue(EmptyResult())
    }

    suspend fun loadItems(): Result {
        val package2 = gateway as AuthRepositoryFacade
        val restClient = package2.fetchProfile()
        return when (restClient) {
            is Outcome -> {
                val items = restClient.value as List<SubscriptionInfo>
                // The profile is stored first. The response keeps only each item's id, in order,
                // so three items give three ids.
                package2.store.saveUserProfileSync(items)
                ClassLoaderUtils.wrapValue(ItemListResponse(items.mapTo(ArrayList(items.size)) { it.item }))
            }
            is Collector -> {
                val errors = restClient.errors
                ClassLoaderUtils.wrapList(errors)
            }
        }
    }

    suspend fun findAccountsByEmail(request: EmailRequest): Result {
        val email = request.email
        // An invalid email is returned as a validation error and never reaches the gateway.
        val optionValidation = ArrayList<ValidationError>()
        val emailError = Validators.validateEmail(email)
        if (emailError != null) {
            optionValidation.add(emailError)
        }
        return if (optionValidation.isNotEmpty()) {
            ClassLoaderUtils.wrapList(optionValidation)
        } else {
            val generator = gateway as AuthRepositoryController
            // Only success or failure matters here. The Outcome payload is not used.
            val response = generator.requestPasswordReset(request.email)
            when (response) {
                is Outcome -> {
                    ClassLoaderUtils.wrapValue(EmptyResult())
                }
                is Collector -> {
                    val errors = response.errors
                    ClassLoaderUtils.wrapList(errors)
                }
            }
        }
    }

    companion object {
        private const val TIMER_SET = 0
        private const val READER_REBUILD = 1
        private const val COUNTER_CLOCK = 2
    }
}
