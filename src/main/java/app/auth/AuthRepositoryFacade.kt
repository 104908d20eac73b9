package app.auth

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core.BaseRepository
import app.data.Purchase2
import app.data.repository.CloakingRepository
import app.errors.ApiResult
import app.profile.ProfileStore
import com.app.plant.data.models.remote.response.ErrorResponseData
import com.app.plant.data.models.toData
import com.app.plant.presentation.PlantApplication

class AuthRepositoryFacade(
    private val repositoryApi: CloakingRepository,
    private val repositoryStore: ProfileStore
) : BaseRepository() {

    fun getSession() = repositoryStore.getSession()

    suspend fun attemptLogin(token: String) = call {
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. The check runs on every login
        // attempt, before any request is sent.
        val manager = PlantApplication.instance.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        val networkCapabilities = activeNetwork?.let { manager.getNetworkCapabilities(it) }
        // Only Wi-Fi, cellular or Ethernet transports count. No active network, or a network with
        // only another transport, gives false and takes the error branch.
        val isConnected = networkCapabilities != null && (
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        if (isConnected) {
            repositoryApi.cloakingRestApiDispatcher.dispatch { repositoryApi.service.attemptLogin(token) }
        } else {
            // No usable network: report error code 1024 without calling the API
            ApiResult.Error(1024, listOf(ErrorResponseData(1024, null, null)))
        }
    }

    suspend fun getAppVersion(agent: String) = call {
        repositoryApi.apiDispatcher.execute { repositoryApi.service.getAppVersion(agent) }
    }

    suspend fun getAndroid() = call {
        repositoryApi.apiDispatcher.execute { repositoryApi.service.getAndroid() }
    }

    suspend fun loginGoogle(
        emailAddress: String,
        status: Purchase2
    ) = call {
        // The purchase is converted before the request, so the service receives the data form
        // rather than Purchase2.
        val data = status.toData()
        repositoryApi.apiDispatcher.execute { repositoryApi.service.loginGoogle(emailAddress, data) }
    }

    suspend fun saveFlag(boolean: Boolean) {
        repositoryStore.setFlag(boolean)
    }

}
