/*
 * Sets up the app process: the component manager supplies the generated component, injectIfNeeded
 * pulls the analytics dispatcher from it, and onCreate runs startup, publishes the static
 * instance, starts every analytics provider and fixes the night mode.
 */
package com.app.plant.presentation

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.analytics3.AnalyticsDispatcher
import app.component.contract.GeneratedComponentContract
import app.core.TakePhotoClickListener
import app.di.provider.AppComponent
import app.startup.AppInitializer
import dagger.hilt.android.internal.managers.ApplicationComponentManager

class PlantApplication : Application(), GeneratedComponentContract {
    lateinit var analytics: AnalyticsDispatcher
    var initialized: Boolean = false

    val componentManager = ApplicationComponentManager(TakePhotoClickListener(this, 13))

    override val component: Any
        get() = componentManager.generatedComponent()

    companion object {
        lateinit var instance: PlantApplication
            private set
    }

    /**
     * The initialized flag turns repeat calls into no-ops, so analytics is fetched from the
     * component once.
     */
    fun injectIfNeeded() {
        if (!initialized) {
            initialized = true
            analytics = (componentManager.generatedComponent() as AppComponent).analyticsProvider.get() as AnalyticsDispatcher
        }
    }

    override fun onCreate() {
        injectIfNeeded()
        super.onCreate()
        AppInitializer.initialize(applicationContext)
        // Set only after AppInitializer.initialize returns, so reading instance during that call
        // throws UninitializedPropertyAccessException.
        instance = this
        analytics.providers.forEach { it.init() }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
