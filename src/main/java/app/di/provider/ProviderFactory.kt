/*
 * Acts as one javax.inject Provider that builds one of 35 objects, picked by the providerId fixed
 * at construction, from providers held by an AppComponent and an AppModule. Each get call runs a
 * single branch of the when. The branch pulls every dependency through the matching provider
 * field, casts the untyped result to the class it expects and passes the values to a constructor.
 * Some branches use the AppComponent.authApiDispatcher or AppModule.apiDispatcher helpers, or wrap
 * an API from module.apiServices on the spot. Nothing is cached here, so whether callers share an
 * instance depends on how the component and module wrap these factories.
 */
package app.di.provider

import app.analytics3.AnalyticsDispatcher
import app.api.message.ChatApiProvider
import app.api.plant.PlantApiProvider
import app.auth.AnalyticsSender
import app.auth.AuthRepositoryController
import app.auth.AuthRepositoryFacade
import app.auth.DeviceInfoProvider
import app.auth.ErrorsDispatcher
import app.auth.MessageSender
import app.auth.PlantRepository
import app.auth.RemoteDataSource
import app.auth.TokenManager
import app.billing.BillingManager
import app.chat3.BottomMenuNavViewModel
import app.chat3.ChatViewModel
import app.congrats.CongratsViewModel
import app.data.repository.AnalyticsDispatchContext
import app.data.repository.AuthDispatchContext
import app.data.repository.AuthRepository
import app.data.repository.ChatDispatchContext
import app.data.repository.CloakingRepository
import app.data.repository.ItemDispatchContext
import app.data.repository.ApiRepository
import app.login.LoginViewModel
import app.login2.SignUpViewModel
import app.main.MainViewModel
import app.network.api.AuthApi
import app.network.api.AuthApiDispatcher
import app.network.api.CloakingApi
import app.network.api.CloakingDispatcher
import app.listeners.ProfileViewModel
import app.notification.presentation.NotificationHistoryViewModel
import app.onboarding.OnboardingViewModel
import app.plantdescription.PlantDescriptionViewModel
import app.plant.recognition.RecognitionViewModel
import app.plant.reminders.RemindersViewModel
import plants.PlantsViewModel
import app.plants.PlantsSyncViewModel
import app.presentation.resetpassword.ResetPasswordViewModel
import app.splash.StartupViewModel
import app.data.store.AnalyticsStore
import app.repository.AuthStoreRepository
import app.profile.ProfileStore
import app.storage.StoreProvider
import app.subscription.SubscriptionViewModel
import app.viewmodel2.ViewModelStoreHolder
import app.viewmodels.holders.LegalViewModel
import com.app.plant.data.store.global.AppDatabase
import dagger.internal.Preconditions
import javax.inject.Provider

/** Builds the binding selected by [providerId] from the component and module providers. */
public class ProviderFactory(
    val component: AppComponent,
    val module: AppModule,
    val providerId: Int
) : Provider<Any?> {
  /**
   * Builds a new object on every call. The id is checked only here, so a factory made with an id
   * outside 0 to 34 constructs without error and fails with an AssertionError carrying that id at
   * its first get. The casts are only checked when they run, so a provider that yields the wrong
   * type shows up as a ClassCastException inside the branch that reads it.
   */
  override fun get(): Any? =
      when (providerId) {
        // Branch 0 needs only the analytics dispatcher.
        0 -> {
          val p0 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          CongratsViewModel(p0)
        }

        // Branch 1 passes p0 to p6 to ChatViewModel in the same order they are fetched, so a new
        // constructor parameter must be fetched and inserted at the matching position.
        1 -> {
          val p0 = module.authRepositoryController.get() as AuthRepositoryController
          val p1 = module.tokenManager.get() as TokenManager
          val p2 = module.messageSender.get() as MessageSender
          val p3 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p4 = module.errorsDispatcher.get() as ErrorsDispatcher
          // The chat binding gets its AuthApiDispatcher from the component helper rather than wrapping
          // module.apiServices.authApi as bindings 3 and 5 do.
          val p5 = AppComponent.authApiDispatcher(component)
          val p6 = module.authRepositoryFacade.get() as AuthRepositoryFacade
          ChatViewModel(p0, p1, p2, p3, p4, p5, p6)
        }

        // The reminder DAO is taken from the database object returned by component.appDatabase,
        // not from a provider of its own.
        2 -> {
          val p0 = module.authDispatchContext.get() as AuthDispatchContext
          val p1 = component.authStoreRepository.get() as AuthStoreRepository
          val p2 = (component.appDatabase.get() as
              AppDatabase).reminderDao()
          // Throws if the database returns a null DAO, so null never reaches the
          // AuthRepositoryController constructor.
          Preconditions.checkNotNullFromProvides(p2)
          val p3 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          AuthRepositoryController(p0, p1, p2, p3)
        }

        3 -> {
          // A new AuthApiDispatcher wrapper is built on every call. The wrapper here is not the instance
          // built for AuthRepository, nor the one returned by AppComponent.authApiDispatcher.
          val p0 =
              AuthApiDispatcher(module.apiServices.authApi.get() as AuthApi)
          // The second argument comes from the module's apiDispatcher helper, which branches 7,
          // 10, 14, 17 and 24 also call.
          val p1 = AppModule.apiDispatcher(module)
          AuthDispatchContext(p0, p1)
        }

        4 -> {
          // TokenManager reads the auth repository through module.authRepository and does not
          // build one here.
          val p0 = component.storeProvider.get() as StoreProvider
          val p1 = module.authRepository.get() as AuthRepository
          TokenManager(p0, p1)
        }

        5 -> {
          // This builds its own AuthApiDispatcher around the same authApi provider used by the
          // AuthDispatchContext binding. The two wrappers are distinct objects.
          val p0 =
              AuthApiDispatcher(module.apiServices.authApi.get() as AuthApi)
          AuthRepository(p0)
        }

        6 -> {
          // The chat dispatch context provider is read as ChatApiProvider, so whatever it yields
          // must be castable to that type.
          val p0 = module.chatDispatchContext.get() as ChatApiProvider
          val p1 = component.contextHolder.context
          // contextHolder.context is read as a plain property, not through a provider, so the null
          // check guards it directly. Branches 13 and 23 repeat the same check before using the
          // context.
          Preconditions.checkNotNullFromProvides(p1)
          MessageSender(p0, p1)
        }

        7 -> {
          // Branches 7, 14, 17 and 24 each wrap the result of AppModule.apiDispatcher in a
          // different dispatch context or repository.
          val p0 = AppModule.apiDispatcher(module)
          ChatDispatchContext(p0)
        }

        8 -> {
          // Branch 8 has no dependencies and returns a new ErrorsDispatcher per call.
          ErrorsDispatcher()
        }

        9 -> {
          // Branch 9 pairs the cloaking repository with the component's profile store.
          val p0 = module.cloakingRepository.get() as CloakingRepository
          val p1 = component.profileStore.get() as ProfileStore
          AuthRepositoryFacade(p0, p1)
        }

        10 -> {
          val p0 = AppModule.apiDispatcher(module)
          // The CloakingDispatcher is built here from module.apiServices.cloakingApi, as branches
          // 3 and 5 build their AuthApiDispatcher.
          val p1 = CloakingDispatcher(module.apiServices.cloakingApi.get() as
              CloakingApi)
          CloakingRepository(p0, p1)
        }

        11 -> {
          // Like branch 1, this takes its AuthApiDispatcher from the component helper rather than
          // wrapping module.apiServices.authApi.
          val p0 = AppComponent.authApiDispatcher(component)
          val p1 = module.authRepositoryController.get() as AuthRepositoryController
          val p2 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          BottomMenuNavViewModel(p0, p1, p2)
        }

        12 -> {
          val p0 = module.tokenManager.get() as TokenManager
          val p1 = module.plantRepository.get() as PlantRepository
          val p2 = module.errorsDispatcher.get() as ErrorsDispatcher
          val p3 = module.authRepositoryController.get() as AuthRepositoryController
          // deviceInfoProvider is read here and in branches 31 to 33.
          val p4 = component.deviceInfoProvider.get() as DeviceInfoProvider
          val p5 = module.authRepositoryFacade.get() as AuthRepositoryFacade
          PlantsSyncViewModel(p0, p1, p2, p3, p4, p5)
        }

        13 -> {
          // module.apiRepository is cast to PlantApiProvider, not to ApiRepository, so the object
          // it yields must be of that type.
          val p0 =
              module.apiRepository.get() as PlantApiProvider
          // Each of the four DAOs comes from a separate get on the appDatabase provider. Whether
          // those calls return the same database object depends on that provider's scope, and each
          // DAO is null-checked before it is used.
          val p1 = (component.appDatabase.get() as
              AppDatabase).plantDailyDao()
          Preconditions.checkNotNullFromProvides(p1)
          val p2 = (component.appDatabase.get() as
              AppDatabase).plantFavoriteDao()
          Preconditions.checkNotNullFromProvides(p2)
          val p3 = (component.appDatabase.get() as
              AppDatabase).plantPopularDao()
          Preconditions.checkNotNullFromProvides(p3)
          val p4 = (component.appDatabase.get() as
              AppDatabase).plantRecommendedDao()
          Preconditions.checkNotNullFromProvides(p4)
          val p5 = component.contextHolder.context
          Preconditions.checkNotNullFromProvides(p5)
          PlantRepository(p0, p1, p2, p3, p4, p5)
        }

        14 -> {
          val p0 = AppModule.apiDispatcher(module)
          ApiRepository(p0)
        }

        15 -> {
          val p0 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          // LegalViewModel is the only binding here that reads module.remoteDataSource.
          val p1 = module.remoteDataSource.get() as RemoteDataSource
          val p2 = module.tokenManager.get() as TokenManager
          val p3 = module.errorsDispatcher.get() as ErrorsDispatcher
          LegalViewModel(p0, p1, p2, p3)
        }

        16 -> {
          val p0 = module.itemDispatchContext.get() as ItemDispatchContext
          RemoteDataSource(p0)
        }

        17 -> {
          val p0 = AppModule.apiDispatcher(module)
          ItemDispatchContext(p0)
        }

        18 -> {
          val p0 = module.authRepositoryController.get() as AuthRepositoryController
          val p1 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p2 = module.errorsDispatcher.get() as ErrorsDispatcher
          val p3 = module.tokenManager.get() as TokenManager
          // Arguments are passed out of fetch order. The constructor takes controller, errors
          // dispatcher, token manager and then analytics dispatcher, so p1 goes last.
          NotificationHistoryViewModel(p0, p2, p3, p1)
        }

        19 -> {
          val p0 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p1 = module.authRepositoryFacade.get() as AuthRepositoryFacade
          OnboardingViewModel(p0, p1)
        }

        20 -> {
          // Branch 20 has no dependencies.
          ViewModelStoreHolder()
        }

        21 -> {
          val p0 = module.tokenManager.get() as TokenManager
          val p1 = module.plantRepository.get() as PlantRepository
          val p2 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p3 = module.errorsDispatcher.get() as ErrorsDispatcher
          // The constructor order is errors dispatcher, plant repository, token manager, analytics
          // dispatcher, which is not the fetch order. Branches 26 and 29 pass their arguments in
          // this same order.
          PlantDescriptionViewModel(p3, p1, p0, p2)
        }

        22 -> {
          val p0 = module.tokenManager.get() as TokenManager
          val p1 = module.plantRepository.get() as PlantRepository
          val p2 = module.analyticsSender.get() as AnalyticsSender
          val p3 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p4 = module.errorsDispatcher.get() as ErrorsDispatcher
          // This is plants.PlantsViewModel from the imports. Branch 29 builds a different class of
          // the same simple name.
          PlantsViewModel(p0, p1, p2, p3, p4)
        }

        23 -> {
          // The user id is cast to the non-null String type, so a null from that provider throws
          // at this cast.
          val p0 = component.userId.get() as String
          val p1 = component.contextHolder.context
          Preconditions.checkNotNullFromProvides(p1)
          val p2 =
              module.analyticsDispatchContext.get() as AnalyticsDispatchContext
          val p3 = component.analyticsStore.get() as AnalyticsStore
          // AnalyticsSender takes user id, dispatch context, store and then context, so p1,
          // fetched second, is passed last.
          AnalyticsSender(p0, p2, p3, p1)
        }

        24 -> {
          val p0 = AppModule.apiDispatcher(module)
          AnalyticsDispatchContext(p0)
        }

        25 -> {
          val p0 = module.authRepositoryController.get() as AuthRepositoryController
          val p1 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          ProfileViewModel(p0, p1)
        }

        26 -> {
          val p0 = module.tokenManager.get() as TokenManager
          val p1 = module.plantRepository.get() as PlantRepository
          val p2 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p3 = module.errorsDispatcher.get() as ErrorsDispatcher
          // Same argument order as branches 21 and 29: errors dispatcher, plant repository, token
          // manager, analytics dispatcher.
          RecognitionViewModel(p3, p1, p0, p2)
        }

        27 -> {
          val p0 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p1 = module.tokenManager.get() as TokenManager
          val p2 = module.authRepositoryController.get() as AuthRepositoryController
          val p3 = module.errorsDispatcher.get() as ErrorsDispatcher
          // The order here is controller, errors dispatcher, token manager, analytics dispatcher,
          // which also differs from the fetch order.
          RemindersViewModel(p2, p3, p1, p0)
        }

        28 -> {
          val p0 = module.authRepositoryController.get() as AuthRepositoryController
          val p1 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          ResetPasswordViewModel(p0, p1)
        }

        29 -> {
          val p0 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p1 = module.tokenManager.get() as TokenManager
          val p2 = module.plantRepository.get() as PlantRepository
          val p3 = module.errorsDispatcher.get() as ErrorsDispatcher
          // Named in full to pick app.home.PlantsViewModel rather than the imported
          // plants.PlantsViewModel of branch 22. Its argument order matches branches 21 and 26.
          app.home.PlantsViewModel(p3, p2, p1, p0)
        }

        30 -> {
          val p0 = module.tokenManager.get() as TokenManager
          val p1 = module.authRepositoryController.get() as AuthRepositoryController
          val p2 = module.errorsDispatcher.get() as ErrorsDispatcher
          val p3 = module.plantRepository.get() as PlantRepository
          val p4 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p5 = module.analyticsSender.get() as AnalyticsSender
          val p6 = module.authRepositoryFacade.get() as AuthRepositoryFacade
          // MainViewModel takes seven dependencies in fetch order. It and StartupViewModel are the
          // only branches that use both analyticsSender and authRepositoryFacade.
          MainViewModel(p0, p1, p2, p3, p4, p5, p6)
        }

        31 -> {
          val p0 = module.tokenManager.get() as TokenManager
          val p1 = module.authRepositoryController.get() as AuthRepositoryController
          val p2 = component.deviceInfoProvider.get() as DeviceInfoProvider
          val p3 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p4 = module.plantRepository.get() as PlantRepository
          val p5 = module.errorsDispatcher.get() as ErrorsDispatcher
          // LoginViewModel and SignUpViewModel, below, take identical arguments in identical
          // order. Keep the two in step when a parameter changes.
          LoginViewModel(p0, p1, p2, p3, p4, p5)
        }

        32 -> {
          val p0 = module.tokenManager.get() as TokenManager
          val p1 = module.authRepositoryController.get() as AuthRepositoryController
          val p2 = component.deviceInfoProvider.get() as DeviceInfoProvider
          val p3 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p4 = module.plantRepository.get() as PlantRepository
          val p5 = module.errorsDispatcher.get() as ErrorsDispatcher
          SignUpViewModel(p0, p1, p2, p3, p4, p5)
        }

        33 -> {
          val p0 = module.tokenManager.get() as TokenManager
          val p1 = module.authRepositoryController.get() as AuthRepositoryController
          val p2 = module.analyticsSender.get() as AnalyticsSender
          val p3 = module.errorsDispatcher.get() as ErrorsDispatcher
          val p4 = component.deviceInfoProvider.get() as DeviceInfoProvider
          val p5 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          // billingManager is read only in this branch and in branch 34.
          val p6 = component.billingManager.get() as BillingManager
          val p7 = module.authRepositoryFacade.get() as AuthRepositoryFacade
          // All eight values go to StartupViewModel in fetch order, which makes it the branch with
          // the most dependencies here.
          StartupViewModel(p0, p1, p2, p3, p4, p5, p6, p7)
        }

        34 -> {
          val p0 = module.tokenManager.get() as TokenManager
          val p1 = component.billingManager.get() as BillingManager
          val p2 = module.authRepositoryController.get() as AuthRepositoryController
          val p3 = component.analyticsDispatcher.get() as AnalyticsDispatcher
          val p4 = module.authRepositoryFacade.get() as AuthRepositoryFacade
          val p5 = module.errorsDispatcher.get() as ErrorsDispatcher
          // SubscriptionViewModel also receives its six arguments in the order they are fetched.
          SubscriptionViewModel(p0, p1, p2, p3, p4, p5)
        }

        else -> throw AssertionError(providerId)
      }
}
