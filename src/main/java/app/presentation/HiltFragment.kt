/*
 * Gives a fragment what Hilt would generate for it: a lazily built FragmentComponentManager
 * holding the screen's component, a context wrapper around the host context, and a navigator taken
 * once from the component's module on attach. getContext and onAttach both go through
 * ensureContextWrapper, so whichever runs first builds the wrapper. The layout inflater is cloned
 * onto a component wrapper, and view models get HiltFactoryProvider's factory around the default
 * one.
 */
package app.presentation

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.chats.BaseFragment
import app.di.provider.ModuleProvider
import app.di.provider.FragmentComponentImpl
import app.util2.ApiUtils
import app.viewmodel.HiltFactoryProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt-shaped base of the screens whose generated base is missing (sign-in, paywall, legals, legal,
 * settings, profile, reminders, notification history):
 * the screen's component, its wrapped context, the navigator injected on first attach and the view
 * models' factory.
 */
abstract class HiltFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    /**
     * Keeps a second onAttach from replacing the navigator taken on the first.
     */
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    open fun navigateUp() = navigator.navigateUp()

    override fun getContext(): Context? {
        // Once the host context is gone this returns null as a plain fragment would, unless the
        // context fix is disabled, in which case the wrapper is still handed out.
        if (super.getContext() == null && !contextFixDisabled) return null
        ensureContextWrapper()
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            navigator = ModuleProvider.provide((generatedComponent() as FragmentComponentImpl).module)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltFactoryProvider.createFactory(this, super.defaultViewModelProviderFactory)

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = ApiUtils.isFragmentContextFixDisabled(super.getContext())
        }
    }
}
