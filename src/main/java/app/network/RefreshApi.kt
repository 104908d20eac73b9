/*
 * refresh builds a RefreshTokenCall and runs it on the auth repository's dispatcher, returning its
 * ApiResult.
 */
package app.network

import app.data.repository.AuthRepository
import app.data.repository.RefreshTokenCall
import app.errors.ApiResult
import com.app.plant.data.models.remote.request.RefreshTokenRequestData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Sends POST refresh-token through the auth API.
 */
class RefreshApi(private val authRepository: AuthRepository) {

    /**
     * A flag shared with callers; refresh itself never reads or sets it.
     */
    val isRefreshing = AtomicBoolean(false)

    suspend fun refresh(body: RefreshTokenRequestData): ApiResult =
        authRepository.apiDispatcherAuth.call(RefreshTokenCall(authRepository, body))
}
