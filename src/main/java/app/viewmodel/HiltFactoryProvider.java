package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.provider.PlantDescriptionComponentImpl;

public abstract class HiltFactoryProvider {
    public static AssistedViewModelFactory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        ViewModelDependencies deps = ((PlantDescriptionComponentImpl) (j6.b_2) L1.i_2.i(j6.b_2.class, fragment)).dependenciesProvider.viewModelDependencies();
        // Fails fast with NullPointerException on a null delegate, before any factory is built
        // around it.
        delegate.getClass();
        return new AssistedViewModelFactory(deps.component, delegate, deps.owner);
    }
}
