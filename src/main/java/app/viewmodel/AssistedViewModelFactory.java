/*
 * Chooses a factory for each ViewModel class. A class present as a key in component goes to a
 * HiltViewModelFactory built from the ApiDispatcher, and any other class goes to the wrapped
 * delegate. Only the presence of the key is checked; the Boolean values play no part here.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.network.api.ApiDispatcher;

import java.util.Map;

public final class AssistedViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<?>, Boolean> component;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory assistedFactory;
    public static final AssistedFactoryKey ASSISTED_KEY = new AssistedFactoryKey();

    public AssistedViewModelFactory(Map<Class<?>, Boolean> map, ViewModelProvider.Factory delegate, ApiDispatcher owner) {
        this.component = map;
        this.delegate = delegate;
        this.assistedFactory = new HiltViewModelFactory(owner);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return component.containsKey(cls) ? assistedFactory.create(cls, extras) : delegate.create(cls, extras);
    }

    @Override
    public final ViewModel create(Class cls) {
        // With no extras, the Hilt path gets CreationExtras.Empty, which holds no value under
        // ASSISTED_KEY.
        return component.containsKey(cls) ? assistedFactory.create(cls, CreationExtras.Empty.INSTANCE) : delegate.create(cls);
    }
}
