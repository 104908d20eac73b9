/*
 * Exposes the application's component through GeneratedComponentManager and gives view models
 * requested from this activity a factory built on that component. When created, it shows the
 * fragment_host layout.
 */
package com.app.plant.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.component.contract.GeneratedComponentContract
import app.di.provider.AppComponent
import app.di.provider.FragmentComponentImpl
import app.viewbinding.FragmentHostBinding
import app.viewmodel.AssistedViewModelFactory
import com.laraun.plantapp.R
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The app's only activity: it hosts graph_splash in its NavHostFragment and hands the app's
 * component to the screens' components and to the view models shared by all screens.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * The application must implement GeneratedComponentContract, or this cast throws
     * ClassCastException.
     */
    override fun generatedComponent(): Any = (application as GeneratedComponentContract).component

    /**
     * A getter, so every read builds a new FragmentComponentImpl and AssistedViewModelFactory,
     * with the default factory passed in.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = FragmentComponentImpl(generatedComponent() as AppComponent).viewModelDependencies()
            .let { AssistedViewModelFactory(it.component, super.defaultViewModelProviderFactory, it.owner) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.fragment_host, null) as ConstraintLayout
        // The !! throws at startup if fragment_host lacks a fragmentContainer view.
        setContentView(FragmentHostBinding(root, root.findViewById<FragmentContainerView>(R.id.fragmentContainer)!!).root)
    }
}
