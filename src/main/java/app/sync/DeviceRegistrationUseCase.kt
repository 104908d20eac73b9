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
     * Throws ClassCastException unless the request is a ConnectionOptions.
     */
    override suspend fun process(request: ActionRequest): Result = process(request as ConnectionOptions)

    suspend fun process(options: ConnectionOptions): Result {
        val deviceInfo = deviceInfoGateway.getDeviceInfo()
        return when (val result = accountGateway.loginAsGuest(deviceInfo)) {
            is SuccessResult -> {
                // A missing user gives an empty uuid, which is still saved and returned.
                val uuid = (result.value as AuthSession).user?.uuid ?: ""
                accountGateway.saveStringPreference(uuid)
                saveRecord(result.value as AuthSession)
                // Runs only after the session record has been saved.
                finishSession(options.clear)
                wrapValue(UuidResponse(uuid))
            }
            is ErrorResult -> wrapList(result.errors)
        }
    }

    /**
     * Saves the refresh token, expiry, access token and firebase token, in that order.
     */
    suspend fun saveRecord(record: AuthSession) {
        tokenGateway.saveRefreshToken(record.refreshToken)
        tokenGateway.saveExpiryTime(record.expiresIn)
        tokenGateway.saveAccessToken(record.accessToken)
        tokenGateway.saveFirebaseToken(record.firebaseToken)
    }

    /**
     * Auth mode 3 is always saved. The boolean preference is set to true only when clear is false.
     */
    suspend fun finishSession(clear: Boolean) {
        tokenGateway.saveStatus(3)
        if (!clear) {
            accountGateway.setBooleanPreference(true)
        }
    }
}
