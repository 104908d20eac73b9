/*
 * Groups network calls for access tokens, login, profile and purchases, each run inside the
 * inherited call block, and forwards session and flag access to the profile store.
 * requestAccessToken first checks the active network and only dispatches through the cloaking
 * dispatcher when one is usable. The other calls run through apiDispatcher.execute.
 */
package app.auth

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.core.Wrapper
import app.data.Purchase2
import app.data.repository.CloakingRepository
import app.data.repository.FetchAndroidCall
import app.data.repository.FetchListCall
import app.data.repository.FetchBulkActivityCall
import app.data.repository.PurchaseCall
import app.errors.ErrorResponse
import app.profile.ProfileStore
import com.app.plant.data.models.remote.response.ErrorResponseData
import com.app.plant.data.models.toData
import com.app.plant.presentation.PlantApplication

class AuthRepositoryFacade(
    private val repositoryApi: CloakingRepository,
    val store: ProfileStore
) : Wrapper(4) {

    fun getSession() = store.getSession()

    suspend fun requestAccessToken(token: String) = call {
        // The "connectivity" name is the same value as Context.CONNECTIVITY_SERVICE, so the cast
        // to ConnectivityManager holds.
        val manager = PlantApplication.instance.getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        val networkCapabilities = activeNetwork?.let { manager.getNetworkCapabilities(it) }
        // With no active network, networkCapabilities is null and isConnected is false. A network
        // whose transports are not wifi, cellular or ethernet also counts as not connected.
        val isConnected = networkCapabilities != null && (
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        if (isConnected) {
            repositoryApi.cloakingRestApiDispatcher.dispatch(FetchBulkActivityCall(repositoryApi, token))
        } else {
            // No usable network: report error code 1024 without calling the API
            ErrorResponse(1024, listOf(ErrorResponseData(1024, null, null)))
        }
    }

    suspend fun requestLogin(agent: String) = call {
        repositoryApi.apiDispatcher.execute(FetchListCall(repositoryApi, agent))
    }

    suspend fun fetchProfile() = call {
        repositoryApi.apiDispatcher.execute(FetchAndroidCall(repositoryApi))
    }

    suspend fun requestPurchase(
        emailAddress: String,
        status: Purchase2
    ) = call {
        // The Purchase2 status is converted with toData before it is sent with the email address.
        val data = status.toData()
        repositoryApi.apiDispatcher.execute(PurchaseCall(repositoryApi, emailAddress, data))
    }

    /**
     * This runs outside the call block, so any exception from setFlag goes straight to the caller.
     */
    suspend fun saveFlag(boolean: Boolean) {
        store.setFlag(boolean)
    }

}
