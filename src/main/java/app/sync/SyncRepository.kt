/*
 * Runs one of four account flows, chosen by kind, and turns each request into a Result. Every flow
 * reads the request fields and the device info, then calls the account gateway; a failure returns
 * its errors through wrapList before anything is stored. On success, the Token inside the gateway
 * result supplies the user uuid for analytics and a string preference. A save*Tokens method then
 * writes four token fields, and only after that does a set*Authorized method write a status and a
 * boolean preference. The two email flows run validateCredentials before any gateway or device
 * call.
 */
package app.sync

import app.analytics3.AnalyticsDispatcher
import app.auth.AuthRepositoryController
import app.auth.DeviceInfoProvider
import app.auth.TokenManager
import app.data.Token
import app.loader.ClassLoaderUtils
import app.core.ActionRequest
import app.core.EmptyResult
import app.result.Failure as ErrorResult
import app.result.Result
import app.result.Success as SuccessResult
import app.validation.validateCredentials

/**
 * The class and every flow step are open, so a subclass can override a single step, such as one
 * provider's token saving, without touching the other flows.
 */
open class SyncRepository(
    private val analytics: AnalyticsDispatcher,
    private val accountGateway: AuthRepositoryController,
    private val tokenGateway: TokenManager,
    private val deviceInfoGateway: DeviceInfoProvider,
    // Selects which flow process() runs: 0, 1, 2, anything else
    val kind: Int
) : ClassLoaderUtils() {

    override suspend fun process(request: ActionRequest): Result {

        // kind picks both the flow and the request type it casts to. A request of any other type
        // throws ClassCastException, and any kind other than 0, 1 or 2 runs signUpWithEmail.
        return when (kind) {
            0 -> signInWithApple(request as UserProfileRequest)
            1 -> signInWithGoogle(request as UserProfileUpdateRequest)
            2 -> signInWithEmail(request as LoginRequest)
            else -> signUpWithEmail(request as SignUpRequest)
        }

    }


    open suspend fun signInWithApple(request: UserProfileRequest): Result {

        // Request
        val email    = request.email
        val fullName = request.fullName
        val userId   = request.userId
        // The device info is read after the request fields and passed first to loginWithService.
        val deviceId = deviceInfoGateway.getDeviceInfo()

        // Sync
        val result : Result = accountGateway.loginWithService(deviceId, email, fullName, userId)

        // Handle
        val token = when(result){

            // Error
            is ErrorResult -> {
                // The return exits signInWithApple directly, so a failed login skips analytics,
                // the uuid preference, token saving and the authorized status.
                return wrapList(result.errors)
            }
            // Success
            is SuccessResult -> result
        }


        // Analytics
        analytics.setUserId((token.value as Token).user?.uuid)
        // The elvis fallback means a null user or uuid sends null to setUserId but stores an empty
        // string in the preference; for example, a Token with user = null leads to setUserId(null)
        // and saveStringPreference("").
        accountGateway.saveStringPreference((token.value as Token).user?.uuid ?: "")

        // Save
        saveAppleTokens(token.value as Token)
        // This runs only after saveAppleTokens returns, so status 2 and the true flag are written
        // after all four token fields.
        setAppleAuthorized()

        // Response
        return wrapValue(EmptyResult())

    }


    /**
     * This has the same steps as signInWithApple, but it calls registerWithService, saves through
     * saveGoogleTokens and stores status 1.
     */
    open suspend fun signInWithGoogle(request: UserProfileUpdateRequest): Result {
        // Request
        val email    = request.email
        val fullName = request.fullName
        val userId   = request.userId
        val deviceId = deviceInfoGateway.getDeviceInfo()

        // Sync
        val result : Result = accountGateway.registerWithService(deviceId, email, fullName, userId)

        // Handle
        val token = when(result){

            // Error
            is ErrorResult ->{
                return wrapList(result.errors)
            }

            // Success
            is SuccessResult -> result
        }

        // Analytics
        analytics.setUserId((token.value as Token).user?.uuid)
        accountGateway.saveStringPreference((token.value as Token).user?.uuid ?: "")

        // Save
        saveGoogleTokens(token.value as Token)
        setGoogleAuthorized()

        // Response
        return wrapValue(EmptyResult())

    }

    /**
     * Validation runs before getDeviceInfo, so invalid credentials return without reading device
     * info or calling the gateway.
     */
    open suspend fun signInWithEmail(request: LoginRequest): Result {
        // Request
        val email    = request.email
        val password = request.password

        // Validate
        val errors = validateCredentials(email, password)
        // Any non-empty list of validation errors leaves through wrapList, the same path that
        // gateway failures take below.
        if (errors.isNotEmpty()) {
            return wrapList(errors)
        }

        // Sync
        val deviceId = deviceInfoGateway.getDeviceInfo()
        val result : Result  = accountGateway.loginWithEmail(deviceId, email, password)

        // Handle
        val token = when(result){

            // Error
            is ErrorResult -> {
                // A gateway failure returns here, so saveEmailTokens and setEmailAuthorized run
                // only on success.
                return wrapList(result.errors)
            }

            // Success
            is SuccessResult -> result
        }

        // Analytics
        analytics.setUserId((token.value as Token).user?.uuid)
        accountGateway.saveStringPreference((token.value as Token).user?.uuid ?: "")

        // Save
        saveEmailTokens(token.value as Token)
        setEmailAuthorized()

        // Response
        return wrapValue(EmptyResult())

    }

    /**
     * This is the registration variant of the email flow: it calls registerWithEmail and ends in
     * setEmailSignUpAuthorized, which stores the same status 0 as email sign-in.
     */
    open suspend fun signUpWithEmail(request: SignUpRequest): Result {

        // Form
        val email    = request.email
        val password = request.password

        // Validate
        val errors = validateCredentials(email, password)
        // As in signInWithEmail, invalid input returns before any gateway call.
        if (errors.isNotEmpty()) {
            return wrapList(errors)
        }

        // Sync
        val deviceId = deviceInfoGateway.getDeviceInfo()
        val result : Result  = accountGateway.registerWithEmail(deviceId, email, password)

        // Handle
        val token = when(result){

            // Error
            is ErrorResult -> {
                // A failed registration returns the gateway's errors unchanged, and nothing is
                // written to the token manager.
                return wrapList(result.errors)
            }

            // Success
            is SuccessResult -> result
        }

        // Analytics
        analytics.setUserId((token.value as Token).user?.uuid)
        accountGateway.saveStringPreference((token.value as Token).user?.uuid ?: "")

        // Save
        saveEmailSignUpTokens(token.value as Token)
        setEmailSignUpAuthorized()

        // Response
        return wrapValue(EmptyResult())

    }

    // Refresh
    open suspend fun setAppleAuthorized() {
        // Each flow writes its own status: Apple sign-in 2, Google sign-in 1, and both email flows 0.
        // Every flow sets the boolean preference to true.
        tokenGateway.saveStatus(2)
        accountGateway.setBooleanPreference(true)
    }
    open suspend fun setGoogleAuthorized() {
        tokenGateway.saveStatus(1)
        accountGateway.setBooleanPreference(true)
    }
    open suspend fun setEmailAuthorized() {
        tokenGateway.saveStatus(0)
        accountGateway.setBooleanPreference(true)
    }
    open suspend fun setEmailSignUpAuthorized() {
        tokenGateway.saveStatus(0)
        accountGateway.setBooleanPreference(true)
    }

    // Save
    open suspend fun saveAppleTokens(token: Token) {
        // The four fields are written one call at a time; if any call throws, the remaining saves
        // and the following authorized step do not run.
        tokenGateway.saveAccessToken(token.accessToken)
        tokenGateway.saveExpiryTime(token.expiresIn)
        tokenGateway.saveRefreshToken(token.refreshToken)
        tokenGateway.saveFirebaseToken(token.firebaseToken)
    }

    /**
     * This makes the same four writes as saveAppleTokens; as a separate open method, it can be
     * overridden for the Google flow alone.
     */
    open suspend fun saveGoogleTokens(token: Token) {
        tokenGateway.saveAccessToken(token.accessToken)
        tokenGateway.saveExpiryTime(token.expiresIn)
        tokenGateway.saveRefreshToken(token.refreshToken)
        tokenGateway.saveFirebaseToken(token.firebaseToken)
    }

    /**
     * This is called only by signInWithEmail after a Success result, with the Token cast from that
     * result's value.
     */
    open suspend fun saveEmailTokens(token: Token) {
        tokenGateway.saveAccessToken(token.accessToken)
        tokenGateway.saveExpiryTime(token.expiresIn)
        tokenGateway.saveRefreshToken(token.refreshToken)
        tokenGateway.saveFirebaseToken(token.firebaseToken)
    }

    /**
     * This is called only by signUpWithEmail; the write order matches the other save methods:
     * access token, expiry, refresh token, then Firebase token.
     */
    open suspend fun saveEmailSignUpTokens(token: Token) {
        tokenGateway.saveAccessToken(token.accessToken)
        tokenGateway.saveExpiryTime(token.expiresIn)
        tokenGateway.saveRefreshToken(token.refreshToken)
        tokenGateway.saveFirebaseToken(token.firebaseToken)
    }

}
