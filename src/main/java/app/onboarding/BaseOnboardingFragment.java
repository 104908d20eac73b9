/*
 * Connects OnboardingFragment to a Hilt fragment component and injects its navigator. A
 * FragmentComponentManager is built lazily under a lock, and the context and layout inflater are
 * wrapped for the component. Injection runs at most once, on the first onAttach call, after the
 * context wrapper exists.
 */
package app.onboarding;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.app.plant.presentation.onboarding.OnboardingFragment;
import com.laraun.plantapp.R;

import app.chats.BaseFragment;
import app.di.provider.ModuleProvider;
import app.di.provider.FragmentComponentImpl;
import app.util2.ApiUtils;
import app.viewmodel.HiltFactoryProvider;

public abstract class BaseOnboardingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile paired with the double-checked lock in generatedComponent, so exactly one manager
     * is built and it is seen fully constructed by every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseOnboardingFragment() {
        super(R.layout.fragment_onboarding);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless hasBaseContext was set true in ensureContextWrapper,
        // in which case the existing wrapper is still returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;

    public final void ensureContextWrapper() {
        // Only the first call does work: wrapper and flag are assigned together and stay tied to
        // the context present at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = ApiUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists yet, and throws IllegalStateException if
        // a later attach brings a different activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before the call, so injection is attempted at most once; this
            // instance must be an OnboardingFragment or the cast throws.
            this.injected = true;
            ((OnboardingFragment) this).setNavigator(ModuleProvider.provide(((FragmentComponentImpl) generatedComponent()).module));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity comparison made by the Activity version.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((OnboardingFragment) this).setNavigator(ModuleProvider.provide(((FragmentComponentImpl) generatedComponent()).module));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment see a context that FragmentComponentManager wraps
        // around the inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltFactoryProvider.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
