/*
 * Declares the authentication endpoints as a Retrofit interface, where every call is a suspending
 * POST whose response is wrapped in BaseResponseData. Registration, the email, Apple, Google and
 * ghost logins and the token refresh return TokenResponseData, while reset and logout return
 * MessageResponseData. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance that creates the interface.
 */
package app.network.api

import com.app.plant.data.models.remote.request.AuthEmailRequestData
import com.app.plant.data.models.remote.request.AuthGhostRequestData
import com.app.plant.data.models.remote.request.AuthServiceRequestData
import com.app.plant.data.models.remote.request.RefreshTokenRequestData
import com.app.plant.data.models.remote.request.ResetPasswordRequestData
import com.app.plant.data.models.remote.response.BaseResponseData
import com.app.plant.data.models.remote.response.MessageResponseData
import com.app.plant.data.models.remote.response.TokenResponseData
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    @POST("register")
    suspend fun registerWithEmail(@Body request: AuthEmailRequestData): BaseResponseData<TokenResponseData>

    @POST("login")
    suspend fun loginWithEmail(@Body request: AuthEmailRequestData): BaseResponseData<TokenResponseData>

    /**
     * Apple and Google sign-in share AuthServiceRequestData; only the path differs.
     */
    @POST("apple")
    suspend fun loginWithApple(@Body request: AuthServiceRequestData): BaseResponseData<TokenResponseData>

    @POST("launch")
    suspend fun loginAsGhost(@Body request: AuthGhostRequestData): BaseResponseData<TokenResponseData>

    /**
     * The refresh token travels in the request body, not in a header.
     */
    @POST("refresh-token")
    suspend fun refreshToken(@Body request: RefreshTokenRequestData): BaseResponseData<TokenResponseData>

    @POST("forgot")
    suspend fun resetPassword(@Body request: ResetPasswordRequestData): BaseResponseData<MessageResponseData>

    @POST("google")
    suspend fun loginWithGoogle(@Body request: AuthServiceRequestData): BaseResponseData<TokenResponseData>

    /**
     * Logout is the only call here that sends a header, and it passes the access token through
     * exactly as given, so any scheme prefix must already be part of the string.
     */
    @POST("logout")
    suspend fun logout(@Header("Authorization") accessToken: String): BaseResponseData<MessageResponseData>

}
