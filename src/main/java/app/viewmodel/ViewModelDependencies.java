/*
 * Carries the class-key map and ApiDispatcher that HiltFactoryProvider hands to
 * AssistedViewModelFactory; both are set once in the constructor.
 */
package app.viewmodel;

import app.network.api.ApiDispatcher;

import java.util.Map;

public final class ViewModelDependencies {
    public final Map<Class<?>, Boolean> component;
    public final ApiDispatcher owner;

    public ViewModelDependencies(Map<Class<?>, Boolean> map, ApiDispatcher owner) {
        this.component = map;
        this.owner = owner;
    }
}
