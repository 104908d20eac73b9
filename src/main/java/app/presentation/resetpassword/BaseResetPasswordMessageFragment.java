package app.presentation.resetpassword;

import app.di.provider.FragmentComponentImpl;
import app.viewmodel.HiltFactoryProvider;
import app.util2.ApiUtils;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.chats.BaseFragment;
import app.di.provider.ModuleProvider;
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordMessageFragment;
import com.laraun.plantapp.R;

public abstract class BaseResetPasswordMessageFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in generatedComponent() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean contextReady;

  public boolean injected = false;

  public BaseResetPasswordMessageFragment() {
    super(R.layout.fragment_reset_password_message);
  }

  /**
   * Lazily creates the component manager once, guarded by componentLock.
   */
  @NonNull
  @Override
  public final Object generatedComponent() {
    // The check is repeated inside the lock so that only one component manager is created when threads race
    // past the outer check.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Returns the wrapped context of this fragment, or null while the fragment has none.
   */
  @Nullable
  @Override
  public final Context getContext() {
    // Null is returned only when the super context is null and contextReady is false. Otherwise
    // the context wrapper is returned, creating it if needed.
    if (super.getContext() == null && !contextReady) {
      return null;
    } else {
      initComponentContext();
      return componentContext;
    }
  }

  /**
   * Clones the inflater into a context wrapper bound to this fragment.
   */
  @NonNull
  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater itself in a new context wrapper, not the fragment context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    // Runs its body once. The wrapper and contextReady keep the values from the first super
    // context seen.
    if (componentContext == null) {
      // passing in fragment's super.getContext() as base
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = ApiUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment the first time it is attached to its context.
   */
  @CallSuper
  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initComponentContext();
    // injected guards against a second assignment when both onAttach overloads are called.
    if (!injected) {
      injected = true;
      // generatedComponent() must return a FragmentComponentImpl, or a ClassCastException is
      // thrown.
      Object appComponent = generatedComponent();
      ((ResetPasswordMessageFragment) this).setNavigator(ModuleProvider.provide(((FragmentComponentImpl) appComponent).module));
    }
  }

  /**
   * Checks that the fragment is not attached to a different activity, then injects it once.
   */
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Captured before initComponentContext, so only a wrapper from an earlier attach is compared.
    ContextWrapper contextWrapper = componentContext;
    // The check holds when there is no wrapper yet, or when findActivity of the wrapper is the very
    // activity passed in.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      Object appComponent = generatedComponent();
      ((ResetPasswordMessageFragment) this).setNavigator(ModuleProvider.provide(((FragmentComponentImpl) appComponent).module));
    }
  }

  /**
   * Wraps the default ViewModel factory of this fragment.
   */
  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The default factory is handed to HiltFactoryProvider, and its result replaces it for ViewModels of this
    // fragment.
    return HiltFactoryProvider.createFactory(this, defaultFactory);
  }

  public abstract void setupListeners();

  @Override
  public void onSetupListeners() {
    setupListeners();
  }
}
