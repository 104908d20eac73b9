/*
 * Builds a fragment's ViewModel factory from the ViewModelDependencies of its Hilt component. The
 * fragment must implement GeneratedComponentManager and yield a FragmentComponentImpl, or a cast
 * throws ClassCastException. A null delegate throws NullPointerException at getClass().
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.provider.FragmentComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFactoryProvider {
    public static AssistedViewModelFactory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        ViewModelDependencies deps = ((FragmentComponentImpl) ((GeneratedComponentManager<?>) fragment).generatedComponent()).dependenciesProvider.viewModelDependencies();
        delegate.getClass();
        return new AssistedViewModelFactory(deps.component, delegate, deps.owner);
    }
}
