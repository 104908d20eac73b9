package app.presentation.resetpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.chats.BaseFragment;
import app.di.AppComponentImpl;
import app.di.provider.ModuleProvider;
import com.app.plant.presentation.authorization.resetpassword.ResetPasswordFragment;
import com.laraun.plantapp.R;
import k6.n_2;

public abstract class BaseResetPasswordFragment extends BaseFragment implements m6.b_2 {
  /**
   * Volatile so the unlocked read in b() sees a fully built manager once another thread has
   * published it.
   */
  public volatile k6.h componentManager;

  public final Object componentLock = new Object();

  public n_2 componentContext;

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
  public final Object b() {
    // The first check avoids locking once the manager exists. The second check, under the lock,
    // keeps two racing threads from each creating a k6.h.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new k6.h(this);
        }
      }
    }
    return componentManager.b();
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
    // fresh n_2 on each call.
    return inflater.cloneInContext(new n_2(inflater, this));
  }

  public final void initComponentContext() {
    // The wrapper and contextReady are set only on the first call. Later calls keep both, even if
    // the super context has changed.
    if (componentContext == null) {
      // passing in fragment's super.getContext() as base
      componentContext = new n_2(super.getContext(), this);
      contextReady = o0.a.v(super.getContext());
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
    // Both onAttach overloads can run for one attach, and this flag makes injectedModule get
    // assigned only once.
    if (!injected) {
      injected = true;
      // The object from b() must be an AppComponent and an AppComponentImpl, or the cast throws
      // ClassCastException.
      AppComponent appComponent = (AppComponent) b();
      ((ResetPasswordFragment) this).injectedModule =
          ModuleProvider.provide(((AppComponentImpl) appComponent).moduleInstance);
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
    n_2 contextWrapper = componentContext;
    // Passes only on the first attach (no wrapper yet) or when k6.h.c of the existing wrapper is
    // this same activity instance.
    w4.b_2.a(contextWrapper == null || k6.h.c(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      AppComponent appComponent = (AppComponent) b();
      ((ResetPasswordFragment) this).injectedModule =
          ModuleProvider.provide(((AppComponentImpl) appComponent).moduleInstance);
    }
  }

  /**
   * Wraps the default ViewModel factory of this fragment.
   */
  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Every ViewModel built through the default factory goes through j6.d_2.a.
    return j6.d_2.a(this, defaultFactory);
  }
}
