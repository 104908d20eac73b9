package app.sync

import app.auth.AuthRepositoryController
import app.auth.DeviceInfoProvider
import app.auth.TokenManager as TokenGateway
import app.core.ActionRequest
import app.data.Token as AuthSession
import app.loader.ClassLoaderUtils as ResultCollectorBase
import app.result.Failure as ErrorResult
import app.result.Result
import app.result.Success as SuccessResult

class DeviceRegistrationUseCase(
    private val accountGateway: AuthRepositoryController,
    private val tokenGateway: TokenGateway,
    private val deviceInfoGateway: DeviceInfoProvider
) : ResultCollectorBase() {

    /**
     * Throws ClassCastException unless the request is a GuestLoginRequest.
     */
    override suspend fun process(request: ActionRequest): Result = process(request as GuestLoginRequest)

    suspend fun process(request: GuestLoginRequest): Result {
        val deviceInfo = deviceInfoGateway.getDeviceInfo()
        return when (val result = accountGateway.loginAsGuest(deviceInfo)) {
            is SuccessResult -> {
                // A missing user gives an empty uuid, which is still saved and returned.
                val uuid = (result.value as AuthSession).user?.uuid ?: ""
                accountGateway.saveStringPreference(uuid)
                saveTokens(result.value as AuthSession)
                // Runs only after the session record has been saved.
                finishSession(request.keepUnauthorized)
                wrapValue(UuidResponse(uuid))
            }
            is ErrorResult -> wrapList(result.errors)
        }
    }

    /**
     * Saves the refresh token, expiry, access token and firebase token, in that order.
     */
    suspend fun saveTokens(token: AuthSession) {
        tokenGateway.saveRefreshToken(token.refreshToken)
        tokenGateway.saveExpiryTime(token.expiresIn)
        tokenGateway.saveAccessToken(token.accessToken)
        tokenGateway.saveFirebaseToken(token.firebaseToken)
    }

    /**
     * Auth mode 3 is always saved. The authorized flag is set only when keepUnauthorized is false.
     */
    suspend fun finishSession(keepUnauthorized: Boolean) {
        tokenGateway.saveStatus(3)
        if (!keepUnauthorized) {
            accountGateway.setBooleanPreference(true)
        }
    }
}
