/*
 * Base for the plant description fragment that ties it to a Hilt fragment component and supplies
 * its navigator. The component manager is built lazily under a lock. The context wrapper is made
 * on the first attach or the first getContext call. The navigator is set once, shared by both
 * onAttach overloads. Subclasses supply observeViewModel, run from onCreate after attach, and
 * setupListeners, run when onSetupListeners is called.
 */
package app.plantdescription;

import app.viewmodel.HiltFactoryProvider;
import app.util2.ApiUtils;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.chats.BaseFragment;
import app.di.provider.ModuleProvider;
import app.di.provider.FragmentComponentImpl;
import com.laraun.plantapp.R;

public abstract class PlantDescriptionFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextComponent;
    /**
     * Set from ApiUtils.isFragmentContextFixDisabled; when true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards the one-time navigator injection shared by both onAttach overloads.
     */
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentManager() {
        // Builds the wrapper once; later calls keep the first wrapper and flag.
        if (contextComponent == null) {
            contextComponent = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = ApiUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the flag false, the method yields null instead of building a wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return contextComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to HiltFactoryProvider.createFactory and returns its result
        // as this fragment's view model factory.
        return HiltFactoryProvider.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Injects the fragment's dependencies only on the first attach
        if (!injectedFlag) {
            injectedFlag = true;
            setNavigator(ModuleProvider.provideNavigator(((FragmentComponentImpl) generatedComponent()).singletonComponent));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper built from it, so views inflated here see the wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextComponent = this.contextComponent;
        // Fails when a wrapper from an earlier attach belongs to another activity; the first
        // attach passes because no wrapper exists yet.
        Preconditions.checkState(contextComponent == null || FragmentComponentManager.findActivity(contextComponent) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            setNavigator(ModuleProvider.provideNavigator(((FragmentComponentImpl) generatedComponent()).singletonComponent));
        }
    }

    public PlantDescriptionFragmentBase() {
        // Hands the fragment_plant_description layout to BaseFragment.
        super(R.layout.fragment_plant_description);
    }

    public abstract void setupListeners();

    public abstract void observeViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeViewModel();
    }

    @Override
    public void onSetupListeners() {
        setupListeners();
    }

}
