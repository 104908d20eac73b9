/*
 * Hand-wired application component: each binding is a Provider over a lazily built singleton, and
 * fragment components share these singletons. contextHolder must be set before module, because
 * AppModule reads the context for its base URL during its construction; swapping the two lines
 * would fail on a null holder.
 */
package app.di.provider

import android.content.Context
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.room.Room
import app.analytics3.AnalyticsDispatcher
import app.analytics4.AppsFlyerTracker
import app.analytics4.ProductAnalyticsTracker
import app.auth.DeviceInfoProvider
import app.billing.BillingManager
import app.network.api.AuthApi
import app.network.api.AuthApiDispatcher
import app.preferences.SplashPrefs
import app.preferences.TokenStore
import app.data.store.AnalyticsStore
import app.profile.ProfileStore
import com.app.plant.data.store.global.AppDatabase
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * The app's singleton component: the application-wide bindings, each built once on first use, and
 * the builder of the screens' fragment components.
 */
class AppComponent(context: Context) : ComponentProvider, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    class ContextHolder(val context: Context)

    val contextHolder = ContextHolder(context)
    val module = AppModule(this)

    /**
     * Both trackers are created on the first get, not when the component is built.
     */
    val analyticsDispatcher: Provider<Any?> = single {
        AnalyticsDispatcher(listOf(ProductAnalyticsTracker(context), AppsFlyerTracker(context)))
    }
    /**
     * Same Provider object, so both names yield one dispatcher.
     */
    val analyticsProvider = analyticsDispatcher
    val authStoreRepository = single { SplashPrefs(context) }
    val appDatabase = single { Room.databaseBuilder(context, AppDatabase::class.java, "plant_database").build() }
    val storeProvider = single { TokenStore(context) }
    val profileStore = single { ProfileStore(context) }
    val deviceInfoProvider = single { DeviceInfoProvider(context) }
    /**
     * Read from secure settings once, on the first get, then cached.
     */
    val userId = single { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "" }
    val analyticsStore = single { AnalyticsStore(context) }
    val billingManager = single { BillingManager(context) }

    /**
     * Every fragment gets a new FragmentComponentImpl over this component; fragment returns the
     * builder itself.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment) = this
        override fun build(): FragmentComponent = FragmentComponentImpl(this@AppComponent)
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first gets run factory once and share one
         * value; if factory throws, the next get tries again.
         */
        fun single(factory: () -> Any?): Provider<Any?> {
            val value by lazy(factory)
            return Provider { value }
        }

        /**
         * Each call makes a new AuthApiDispatcher over the one cached AuthApi service.
         */
        @JvmStatic
        fun authApiDispatcher(component: AppComponent) = AuthApiDispatcher(component.module.apiServices.authApi.get() as AuthApi)
    }
}
