/*
 * Creates Hilt ViewModels by class name. Each create call builds a new ViewModelComponentImpl from
 * the dispatcher's holders, maps fully qualified ViewModel class names to that component's
 * providers, and asks the matching provider for an instance. The extras must support a
 * SavedStateHandle and may carry a creation callback under AssistedViewModelFactory.ASSISTED_KEY.
 * Each ViewModel gets a closeable that clears a CloseableRegistry when the ViewModel is cleared.
 */
package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.provider.DependencyHolder;
import app.di.provider.ScopeHolder;
import app.di.provider.ViewModelComponentImpl;
import app.network.api.ApiDispatcher;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.HashMap;
import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ApiDispatcher dependencies;

    public HiltViewModelFactory(ApiDispatcher dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        final CloseableRegistry registry = new CloseableRegistry();

        SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        handle.getClass();
        // A holder of any other type makes the cast throw ClassCastException.
        DependencyHolder dependencyHolder = (DependencyHolder) dependencies.dependencyHolder;
        ScopeHolder scopeHolder = (ScopeHolder) dependencies.scopeHolder;
        // A new component is made on each call, so two create calls use separate component
        // objects.
        ViewModelComponentImpl component = new ViewModelComponentImpl(scopeHolder, dependencyHolder);

        // Twenty entries follow, one for each class name.
        HashMap<String, Provider<?>> viewModelMap = new HashMap<>(20);
        viewModelMap.put("app.congrats.CongratsViewModel", component.congrats);
        viewModelMap.put("app.chat3.ChatViewModel", component.chat);
        viewModelMap.put("app.chat3.BottomMenuNavViewModel", component.bottomMenuNav);
        viewModelMap.put("app.plants.PlantsSyncViewModel", component.plantsSync);
        viewModelMap.put("app.viewmodels.holders.LegalViewModel", component.legal);
        viewModelMap.put("app.notification.presentation.NotificationHistoryViewModel", component.notificationHistory);
        viewModelMap.put("app.onboarding.OnboardingViewModel", component.onboarding);
        viewModelMap.put("app.viewmodel2.ViewModelStoreHolder", component.viewModelStoreHolder);
        viewModelMap.put("app.plantdescription.PlantDescriptionViewModel", component.plantDescription);
        viewModelMap.put("plants.PlantsViewModel", component.plants);
        viewModelMap.put("app.listeners.ProfileViewModel", component.profile);
        viewModelMap.put("app.plant.recognition.RecognitionViewModel", component.recognition);
        viewModelMap.put("app.plant.reminders.RemindersViewModel", component.reminders);
        viewModelMap.put("app.presentation.resetpassword.ResetPasswordViewModel", component.resetPassword);
        viewModelMap.put("app.home.PlantsViewModel", component.search);
        viewModelMap.put("app.main.MainViewModel", component.main);
        viewModelMap.put("app.login.LoginViewModel", component.login);
        viewModelMap.put("app.login2.SignUpViewModel", component.registration);
        viewModelMap.put("app.splash.StartupViewModel", component.startup);
        viewModelMap.put("app.subscription.SubscriptionViewModel", component.subscription);

        // Only a null cls fails this test, and it gets IllegalArgumentException.
        if (!(cls instanceof Class)) {
            throw new IllegalArgumentException("Key must be a class");
        }
        // Lookup is by name: a ChatViewModel class in package app.chat3 has the name
        // app.chat3.ChatViewModel and gets component.chat, while a class not listed gives null.
        Provider<?> viewModels = viewModelMap.get(cls.getName());

        Function1 extra = (Function1) extras.get(AssistedViewModelFactory.ASSISTED_KEY);

        ViewModel instance;
        // The assisted map is empty, so assisted is null and creation takes the first branch: a
        // callback in extras throws, an unlisted class throws, and otherwise the provider builds
        // the ViewModel.
        Object assisted = Collections.emptyMap().get(cls);

        if (assisted == null) {
            if (extra != null) {
                throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
            }
            if (viewModels == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            // The provider's result is cast to ViewModel; any other type throws
            // ClassCastException.
            instance = (ViewModel) viewModels.get();
        } else if (viewModels != null) {
            throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
        } else if (extra == null) {
            throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
        } else {
            instance = (ViewModel) extra.invoke(assisted);
        }

        // ViewModel closeables run when the ViewModel is cleared, and registry.clear() throws
        // IllegalStateException if that happens off the main thread.
        instance.addCloseable(new Closeable() {
            public final void close() {
                registry.clear();
            }
        });
        return instance;
    }
}
