/*
 * Supplies view models through numbered ProviderFactory entries over the app component and its
 * module, while KEYS names the view-model classes this set covers.
 */
package app.di.provider

import javax.inject.Provider

/** The view-model bindings of one view model's scope, each a fresh instance per get(). */
class ViewModelComponentImpl(scopeHolder: ScopeHolder, dependencyHolder: DependencyHolder) {
    /**
     * Only the component is kept; the providers use it with its module, the same pair AppModule
     * passes for its own bindings.
     */
    private val component = dependencyHolder.component

    /**
     * Not wrapped in AppComponent.single as AppModule.binding is, so no instance is cached here;
     * the ids 0, 1, 11, 12, 15, 18 to 22 and 25 to 34 fill exactly the gaps left by AppModule's
     * ids.
     */
    private fun provider(id: Int): Provider<Any?> = ProviderFactory(component, component.module, id)

    /**
     * Fields run in id order, and KEYS lists its classes in that same order.
     */
    @JvmField val congrats: Provider<Any?> = provider(0)
    @JvmField val chat: Provider<Any?> = provider(1)
    @JvmField val bottomMenuNav: Provider<Any?> = provider(11)
    @JvmField val plantsSync: Provider<Any?> = provider(12)
    @JvmField val legal: Provider<Any?> = provider(15)
    @JvmField val notificationHistory: Provider<Any?> = provider(18)
    @JvmField val onboarding: Provider<Any?> = provider(19)
    @JvmField val viewModelStoreHolder: Provider<Any?> = provider(20)
    @JvmField val plantDescription: Provider<Any?> = provider(21)
    @JvmField val plants: Provider<Any?> = provider(22)
    @JvmField val profile: Provider<Any?> = provider(25)
    @JvmField val recognition: Provider<Any?> = provider(26)
    @JvmField val reminders: Provider<Any?> = provider(27)
    @JvmField val resetPassword: Provider<Any?> = provider(28)
    @JvmField val search: Provider<Any?> = provider(29)
    @JvmField val main: Provider<Any?> = provider(30)
    @JvmField val login: Provider<Any?> = provider(31)
    @JvmField val registration: Provider<Any?> = provider(32)
    @JvmField val startup: Provider<Any?> = provider(33)
    @JvmField val subscription: Provider<Any?> = provider(34)

    /**
     * mapOf keeps insertion order and every value is true, so the key set is what carries meaning.
     * Two distinct classes are named PlantsViewModel, from packages plants and app.home, so match
     * them by full name.
     */
    companion object {
        /** The view-model classes these bindings create. */
        @JvmField
        val KEYS: Map<Class<*>, Boolean> = mapOf(
            app.congrats.CongratsViewModel::class.java to true,
            app.chat3.ChatViewModel::class.java to true,
            app.chat3.BottomMenuNavViewModel::class.java to true,
            app.plants.PlantsSyncViewModel::class.java to true,
            app.viewmodels.holders.LegalViewModel::class.java to true,
            app.notification.presentation.NotificationHistoryViewModel::class.java to true,
            app.onboarding.OnboardingViewModel::class.java to true,
            app.viewmodel2.ViewModelStoreHolder::class.java to true,
            app.plantdescription.PlantDescriptionViewModel::class.java to true,
            plants.PlantsViewModel::class.java to true,
            app.listeners.ProfileViewModel::class.java to true,
            app.plant.recognition.RecognitionViewModel::class.java to true,
            app.plant.reminders.RemindersViewModel::class.java to true,
            app.presentation.resetpassword.ResetPasswordViewModel::class.java to true,
            app.home.PlantsViewModel::class.java to true,
            app.main.MainViewModel::class.java to true,
            app.login.LoginViewModel::class.java to true,
            app.login2.SignUpViewModel::class.java to true,
            app.splash.StartupViewModel::class.java to true,
            app.subscription.SubscriptionViewModel::class.java to true
        )
    }
}
