/*
 * Owns the REST layer and the repository bindings: Retrofit is built during construction, the API
 * interfaces on their first get, and each numbered binding through ProviderFactory.
 */
package app.di.provider

import app.network.api.ApiDispatcher
import app.network.api.AuthApi
import app.network.api.CloakingApi
import app.network.api.PlantApi
import com.laraun.plantapp.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's module bindings, created by [ProviderFactory] once each, and the REST services, built
 * on the base URL of the api_base_url setting.
 */
class AppModule(private val component: AppComponent) {
    class ApiServices(retrofit: Retrofit) {
        val authApi = AppComponent.single { retrofit.create(AuthApi::class.java) }
        val cloakingApi = AppComponent.single { retrofit.create(CloakingApi::class.java) }
        val plantApi = AppComponent.single { retrofit.create(PlantApi::class.java) }
    }

    /**
     * Built eagerly, so the component's context must already be set; Retrofit rejects a base URL
     * whose path does not end in a slash.
     */
    val apiServices = ApiServices(
        Retrofit.Builder()
            .baseUrl(component.contextHolder.context.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    )

    /**
     * Wrapped in single so each id is built once; ViewModelComponentImpl uses ProviderFactory
     * unwrapped.
     */
    private fun binding(id: Int) = AppComponent.single { ProviderFactory(component, this, id).get() }

    /**
     * These ids, 2 to 10, 13, 14, 16, 17, 23 and 24, never overlap those of
     * ViewModelComponentImpl; together they cover 0 to 34.
     */
    val authRepositoryController = binding(2)
    val authDispatchContext = binding(3)
    val tokenManager = binding(4)
    val authRepository = binding(5)
    val messageSender = binding(6)
    val chatDispatchContext = binding(7)
    val errorsDispatcher = binding(8)
    val authRepositoryFacade = binding(9)
    val cloakingRepository = binding(10)
    val plantRepository = binding(13)
    val apiRepository = binding(14)
    val remoteDataSource = binding(16)
    val itemDispatchContext = binding(17)
    val analyticsSender = binding(23)
    val analyticsDispatchContext = binding(24)

    companion object {
        // Each call returns a new ApiDispatcher over the single cached PlantApi.
        @JvmStatic
        fun apiDispatcher(module: AppModule) = ApiDispatcher(module.apiServices.plantApi.get() as PlantApi)
    }
}
