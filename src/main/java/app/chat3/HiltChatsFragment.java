/*
 * Base for the chats list screen, tied to the Hilt fragment component. The constructor sets the
 * chats layout, and attaching wraps the context and injects the navigator once. The ViewModel
 * factory is built by HiltFactoryProvider from this fragment's component. It also gives subclasses
 * two helpers: a back action and a short toast. Because this is cast to ChatsFragment on attach,
 * only a ChatsFragment subclass can be attached without a ClassCastException.
 */
package app.chat3;

import app.util2.ApiUtils;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.chats.BaseFragment;
import app.di.provider.ModuleProvider;
import app.di.provider.FragmentComponentImpl;
import app.viewmodel.HiltFactoryProvider;

import com.app.plant.presentation.menu.chats.ChatsFragment;
import com.laraun.plantapp.R;

public abstract class HiltChatsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public boolean contextAvailable;
    public ContextWrapper hiltContext;
    /**
     * Volatile, so the double-checked creation in generatedComponent() hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object lock;
    public boolean injected = false;

    public HiltChatsFragment() {
        super(R.layout.fragment_chats);
        this.lock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextAvailable false this returns null; otherwise it returns
        // the wrapper, creating it on first use.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the delegate, so classes not routed to HiltViewModelFactory
        // are still built by it.
        return HiltFactoryProvider.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        // The flag keeps the navigator from being set twice when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            // The object from generatedComponent() must be a FragmentComponentImpl, or the cast
            // throws.
            FragmentComponentImpl impl = (FragmentComponentImpl) generatedComponent();
            ((ChatsFragment) this).setNavigator(ModuleProvider.provide(impl.dependenciesProvider));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            // The wrapper keeps the context from the first call; later contexts do not replace it.
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextAvailable = ApiUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // Example: attached to activity A, then later to activity B, findActivity returns A,
        // checked is false and checkState throws.
        boolean checked = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        Preconditions.checkState(checked, message);
        ensureHiltContext();
        if(!this.injected) {
            this.injected = true;
            FragmentComponentImpl impl = (FragmentComponentImpl) generatedComponent();
            ((ChatsFragment) this).setNavigator(ModuleProvider.provide(impl.dependenciesProvider));
        }
    }

    /** The chats screen's back: the same as the system back. */
    public final void popToBackstack() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public final void showMessage(String message) {
        // requireContext() throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
