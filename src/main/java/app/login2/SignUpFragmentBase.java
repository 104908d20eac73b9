/*
 * Gives SignUpFragment its Hilt wiring. A lazily built FragmentComponentManager supplies the
 * component, and the fragment's context and layout inflater are wrapped so that lookups go through
 * it. The first attach injects the navigator. Both onAttach overloads run initializeComponent
 * before injecting, and the injected flag means the navigator is set only once, whichever overload
 * runs and however often.
 */
package app.login2;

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
import app.util2.ApiUtils;
import app.viewmodel.HiltFactoryProvider;
import com.app.plant.presentation.authorization.signup.SignUpFragment;
import com.laraun.plantapp.R;

public abstract class SignUpFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper injectedContext;
    public boolean contextInjected;
    /**
     * volatile so the unlocked null test in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public SignUpFragmentBase() {
        super(R.layout.fragment_sign_up);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each creating one.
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
        // Before attach the base context is null, and unless contextInjected is true callers get
        // null rather than a wrapper around a missing context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // The wrapper is built once, so every later call returns the same injectedContext.
        initializeComponent();
        return injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactoryProvider.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        if (!injected) {
            // The flag is set before injecting, so a later attach through either overload skips
            // injection.
            injected = true;
            Object component = generatedComponent();
            // The cast holds only when the concrete instance is a SignUpFragment; any other
            // subclass throws ClassCastException here.
            SignUpFragment signUpFragment = (SignUpFragment) this;
            signUpFragment.setNavigator(ModuleProvider.provide(((FragmentComponentImpl) component).parent));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapped context, so views inflated for this fragment see the
        // Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponent() {
        // Runs only while no wrapper exists, so contextInjected keeps the value from the first
        // call.
        if (injectedContext == null) {
            Context context = super.getContext();
            injectedContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextInjected takes ApiUtils.isFragmentContextFixDisabled for the base context;
            // when true, getContext keeps returning the wrapper even after the base context
            // becomes null.
            contextInjected = ApiUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = injectedContext;
        // Fails when an existing wrapper belongs to a different activity, that is, when this
        // instance is attached again to a new activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            SignUpFragment signUpFragment = (SignUpFragment) this;
            signUpFragment.setNavigator(ModuleProvider.provide(((FragmentComponentImpl) component).parent));
        }
    }
}
