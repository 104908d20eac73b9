/*
 * Base fragment for the bottom navigation screen that connects itself to the Hilt component graph
 * and inflates fragment_bottom_navigation. Attaching drives the setup. Either onAttach overload
 * calls ensureInjected to build the context wrapper, then takes the parent component from
 * generatedComponent and passes what ModuleProvider provides to setNavigator. getContext later
 * returns that same wrapper, while onGetLayoutInflater builds a separate wrapper around the
 * inflater. These methods share the state in componentManager, componentContext and the two flags.
 */
package app.plant.recognition;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.chats.PhotoPickerFragment;
import app.di.provider.ModuleProvider;
import app.di.provider.FragmentComponentImpl;
import app.viewmodel.HiltFactoryProvider;
import app.util2.ApiUtils;

import com.laraun.plantapp.R;

/**
 * Builds the component lazily, wraps the fragment context, and injects the dependency at most once
 * per instance.
 */
public abstract class BaseBottomNavigationFragment extends PhotoPickerFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureInjected and returned by every getContext call that does not return null
     * first.
     */
    public ContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    /**
     * Locks only the first construction of componentManager; later calls skip the lock.
     */
    public final Object componentLock = new Object();
    /**
     * Becomes true at the first attach, so setNavigator runs once even if both onAttach overloads
     * run.
     */
    public boolean injected = false;

    public BaseBottomNavigationFragment() {
        super(R.layout.fragment_bottom_navigation);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so a second thread sees a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context unless contextInjected was recorded earlier,
        // which keeps the wrapper available.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureInjected();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactoryProvider.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The host attach comes first so that super.getContext() is available when ensureInjected
        // builds the wrapper.
        super.onAttach(context);
        ensureInjected();
        // The injected flag keeps a repeated onAttach from replacing the dependency.
        if (!injected) {
            injected = true;
            // Assumes the component is a FragmentComponentImpl; any other type throws
            // ClassCastException here.
            setNavigator(ModuleProvider.provide(((FragmentComponentImpl) generatedComponent()).parentComponent));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware context in place of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureInjected() {
        // Built once. Later calls keep the first wrapper, which is why a re-attach to another
        // activity is checked.
        if (componentContext == null) {
            // Reads super.getContext() because the overridden getContext calls ensureInjected and
            // would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = ApiUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True by default, so a first attach, with no wrapper yet, always passes the check.
        boolean sameActivity = true;
        ContextWrapper componentContextWrapper = componentContext;
        // Fails fast if an existing wrapper belongs to a different activity than the one now
        // attaching.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // Same once-only navigator setup as the Context overload; whichever overload runs first
        // does it.
        if (!injected) {
            injected = true;
            setNavigator(ModuleProvider.provide(((FragmentComponentImpl) generatedComponent()).parentComponent));
        }
    }
}
