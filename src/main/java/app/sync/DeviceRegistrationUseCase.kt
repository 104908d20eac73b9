package app.sync

import app.auth.AuthRepositoryController
import app.auth.DeviceInfoProvider
import app.auth.TokenGateway
import app.core.ResultCollectorBase
import app.data.AuthSession
import app.network.ActionRequest
import app.network.ErrorResult
import app.network.Result
import app.network.SuccessResult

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
                // A missing access token gives an empty uuid, which is still saved and returned.
                val uuid = result.value.accessToken?.uuid ?: ""
                accountGateway.saveStringPreference(uuid)
                saveRecord(result.value)
                // Runs only after the session record has been saved.
                finishSession(options.clear)
                wrapValue(UuidResponse(uuid))
            }
            is ErrorResult -> wrapList(result.list)
        }
    }

    /**
     * Saves the username, expiry, token and refresh token, in that order.
     */
    suspend fun saveRecord(record: AuthSession) {
        tokenGateway.saveUsername(record.email)
        tokenGateway.saveExpiresAt(record.expiresAt)
        tokenGateway.saveToken(record.token)
        tokenGateway.saveRefreshToken(record.refreshToken)
    }

    /**
     * Auth mode 3 is always saved. The boolean preference is set to true only when clear is false.
     */
    suspend fun finishSession(clear: Boolean) {
        tokenGateway.saveAuthMode(3)
        if (!clear) {
            accountGateway.setBooleanPreference(true)
        }
    }
}
