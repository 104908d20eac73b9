package app.plantdescription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.chats.BaseFragment;
import app.di.provider.ModuleProvider;
import app.di.provider.PlantDescriptionComponentImpl;
import com.app.plant.presentation.menu.plantdescription.PlantDescriptionFragment;
import com.laraun.plantapp.R;

public abstract class PlantDescriptionFragmentBase extends BaseFragment implements m6.b_2 {
    public k6.n_2 contextComponent;
    public boolean injected;
    /**
     * Volatile so the unlocked null check in b() sees a fully built instance.
     */
    public volatile k6.h componentManager;
    public final java.lang.Object lock = new java.lang.Object();
    public boolean injectedFlag = false;

    /**
     * Creates componentManager lazily with double-checked locking, so concurrent callers share one
     * instance.
     */
    @Override
    public final java.lang.Object b() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new k6.h(this);
                }
            }
        }
        return componentManager.b();
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and the first injected
     * value.
     */
    public final void initComponentManager() {
        if (contextComponent == null) {
            contextComponent = new k6.n_2(super.getContext(), this);
            injected = o0.a.v(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, while injected is still false.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return contextComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j6.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Injects the fragment's dependencies only on the first attach
        if (!injectedFlag) {
            injectedFlag = true;
            PlantDescriptionFragmentInjector injector = (PlantDescriptionFragmentInjector) b();
            ((PlantDescriptionFragment) this).navigator = ModuleProvider.provideNavigator(((PlantDescriptionComponentImpl) injector).singletonComponent);
        }
    }

    /**
     * Clones the inflater around a new wrapper, so inflated views get that wrapper as their
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new k6.n_2(inflater, this));
    }

    /**
     * Both onAttach overloads share injectedFlag, so whichever runs first does the only injection.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k6.n_2 contextComponent = this.contextComponent;
        // The check holds on first attach, when there is no wrapper yet, or when the wrapper maps
        // back to this same activity.
        w4.b_2.a(contextComponent == null || k6.h.c(contextComponent) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injectedFlag) {
            injectedFlag = true;
            PlantDescriptionFragmentInjector injector = (PlantDescriptionFragmentInjector) b();
            ((PlantDescriptionFragment) this).navigator = ModuleProvider.provideNavigator(((PlantDescriptionComponentImpl) injector).singletonComponent);
        }
    }

    public PlantDescriptionFragmentBase() {
        super(R.layout.fragment_plant_description);
    }

}
