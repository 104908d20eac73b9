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
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordFragment;
import com.laraun.plantapp.R;

public abstract class BaseResetPasswordFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in generatedComponent() sees a fully built manager once another thread has
   * published it.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean contextReady;

  public boolean injected = false;

  public BaseResetPasswordFragment() {
    super(R.layout.fragment_reset_password);
  }

  /**
   * Lazily creates the component manager once, guarded by componentLock.
   */
  @NonNull
  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the manager exists. The second check, under the lock,
    // keeps two racing threads from each creating a FragmentComponentManager.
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
    // Returns null only while there is no super context and contextReady is still false. After
    // contextReady turns true, the wrapper is returned even with no super context.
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
    // The wrapper is built on the inflater, not on the fragment context, so inflated views get a
    // fresh context wrapper on each call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    // The wrapper and contextReady are set only on the first call. Later calls keep both, even if
    // the super context has changed.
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
    // Both onAttach overloads can run for one attach, and this flag makes the navigator get
    // assigned only once.
    if (!injected) {
      injected = true;
      // The object from generatedComponent() must be a FragmentComponentImpl, or the cast
      // throws ClassCastException.
      Object appComponent = generatedComponent();
      ((ResetPasswordFragment) this).setNavigator(ModuleProvider.provide(((FragmentComponentImpl) appComponent).module));
    }
  }

  /**
   * Checks that the fragment is not attached to a different activity, then injects it once.
   */
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Read before initComponentContext, so the check compares against a wrapper from an earlier
    // attach, not one made just now.
    ContextWrapper contextWrapper = componentContext;
    // Passes only on the first attach (no wrapper yet) or when findActivity of the existing wrapper is
    // this same activity instance.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      Object appComponent = generatedComponent();
      ((ResetPasswordFragment) this).setNavigator(ModuleProvider.provide(((FragmentComponentImpl) appComponent).module));
    }
  }

  /**
   * Wraps the default ViewModel factory of this fragment.
   */
  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Every ViewModel built through the default factory goes through HiltFactoryProvider.createFactory.
    return HiltFactoryProvider.createFactory(this, defaultFactory);
  }

  public abstract void setupListeners();

  @Override
  public void onSetupListeners() {
    setupListeners();
  }

  public abstract void setupObservers();

  @Override
  public void onInitData() {
    setupObservers();
  }
}
