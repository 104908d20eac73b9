/*
 * Ties a fragment to the app component: its fields point back to the singleton component, its
 * module or itself, and viewModelDependencies pairs the view-model key set with a new dispatcher
 * carrying that component.
 */
package app.di.provider

import app.network.api.ApiDispatcher
import app.viewmodel.ViewModelDependencies
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.internal.GeneratedComponent

/** The component of one screen: it reaches the app's bindings and builds the view-model factory. */
class FragmentComponentImpl(@JvmField val singletonComponent: AppComponent) : FragmentComponent, GeneratedComponent {
    @JvmField val module = singletonComponent.module
    @JvmField val parent = singletonComponent
    @JvmField val parentComponent = singletonComponent
    @JvmField val dependenciesProvider = this

    /**
     * Nothing is cached: each call makes a new ScopeHolder, DependencyHolder and ApiDispatcher.
     */
    fun viewModelDependencies() = ViewModelDependencies(
        ViewModelComponentImpl.KEYS,
        ApiDispatcher(null, DependencyHolder(singletonComponent), ScopeHolder())
    )
}
