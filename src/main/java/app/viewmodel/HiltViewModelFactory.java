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

import r4.s0_2;

/**
 * Builds ViewModels either from a provider map keyed by class name or through a creation callback
 * passed in CreationExtras under ASSISTED_KEY.
 */
public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ApiDispatcher dependencies;

    public HiltViewModelFactory(ApiDispatcher dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ViewModel create(U6.c kClass, CreationExtras creationExtras) {
        return androidx.lifecycle.i_2.a(this, kClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls) {
        return androidx.lifecycle.i_2.b(this, cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // A fresh registry per ViewModel, cleared when that ViewModel closes (see the closeable
        // added before return).
        final CloseableRegistry registry = new CloseableRegistry();

        SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
        handle.getClass();
        DependencyHolder dependencyHolder = (DependencyHolder) dependencies.dependencyHolder;
        ScopeHolder scopeHolder = (ScopeHolder) dependencies.scopeHolder;
        ViewModelComponentImpl viewModelComponent = new ViewModelComponentImpl(scopeHolder, dependencyHolder);
        ViewModelComponentImpl component = (ViewModelComponentImpl) (j6.h) L1.i_2.i(j6.h.class, viewModelComponent);
        component.getClass();

        r4.u_2.e(20, "expectedSize");
        // 20 equals the number of entries put below; adding a binding means raising it to keep the
        // sizes in step.
        B2.m_2 builder = new B2.m_2(20);
        // Keys are matched against cls.getName() below, so each must equal the class name exactly,
        // case included.
        builder.u("j1.g", component.congratsScreenTracker);
        builder.u("k1.m", component.chat);
        builder.u("k1.u", component.chats);
        builder.u("g1.k", component.plants);
        builder.u("h1.m", component.feature);
        builder.u("m1.g", component.notificationHistory);
        builder.u("D1.j", component.onBoardingViewModel);
        builder.u("o1.e", component.pasteViewModel);
        builder.u("q1.q", component.feature41);
        builder.u("r1.i", component.scanFragment);
        builder.u("B1.h", component.reminderScheduleTracker);
        builder.u("i1.n", component.baseViewModelNextBundle);
        builder.u("C1.k", component.notificationTracker);
        builder.u("U0.l", component.nsdLoggerViewModel);
        builder.u("x1.k", component.plantEntryViewModel);
        builder.u("z1.p", component.storeViewModel);
        builder.u("V0.o", component.loginViewModel);
        builder.u("W0.o", component.registrationViewModel);
        builder.u("F1.o", component.mainViewModel);
        builder.u("G1.r", component.authViewModel);
        s0_2 viewModelMap = builder.a();

        if (!(cls instanceof Class)) {
            throw new IllegalArgumentException("Key must be a class");
        }
        // Null when cls has no entry in the map.
        A6.a viewModels = (A6.a) viewModelMap.get(cls.getName());

        // Null when the caller put no creation callback into the extras.
        Function1 extra = (Function1) extras.get(AssistedViewModelFactory.ASSISTED_KEY);

        ((j6.h) L1.i_2.i(j6.h.class, viewModelComponent)).getClass();

        ViewModel instance;
        Object assisted = s0_2.i.get(cls);

        // Exactly one source must apply: a map provider with no callback, or an assisted entry
        // with a callback. Every other mix throws, and no instance is created.
        if (assisted == null) {
            if (extra != null) {
                throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
            }
            if (viewModels == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            instance = (ViewModel) viewModels.get();
        } else if (viewModels != null) {
            throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
        } else if (extra == null) {
            throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
        } else {
            // The callback receives the assisted entry and must return the ViewModel itself.
            instance = (ViewModel) extra.invoke(assisted);
        }

        // Ties the registry to the ViewModel's lifetime, so clear runs when the ViewModel is
        // cleared; it must then be on the main thread.
        instance.addCloseable(new Closeable() {
            public final void close() {
                registry.clear();
            }
        });
        return instance;
    }
}
