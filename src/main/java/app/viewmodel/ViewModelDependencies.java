package app.viewmodel;

import app.network.api.ApiDispatcher;

/**
 * Holds the two values AssistedViewModelFactory is built from; neither field changes after
 * construction.
 */
public final class ViewModelDependencies {
    public final n6.b_2 component;
    public final ApiDispatcher owner;

    public ViewModelDependencies(n6.b_2 map, ApiDispatcher owner) {
        this.component = map;
        this.owner = owner;
    }
}
