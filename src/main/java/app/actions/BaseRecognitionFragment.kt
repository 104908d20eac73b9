/*
 * Shared base of the recognition result screens: PhotoPickerFragment's hooks map onto four
 * abstract methods, and the fragment holds its own generated component. The host context is
 * wrapped once and cached. onAttach builds that wrapper and injects the navigator only on the
 * first attach. Inflaters and the view model factory are wrapped around the same component.
 */
package app.actions

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.chats.PhotoPickerFragment
import app.di.provider.ModuleProvider
import app.di.provider.FragmentComponentImpl
import app.util2.ApiUtils
import app.viewmodel.HiltFactoryProvider
import com.laraun.plantapp.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the recognition result screens: their component, the wrapped context, the navigator
 * injected once on attach and the view models' factory; a photo picked here is recognized again.
 */
abstract class BaseRecognitionFragment(@LayoutRes layoutId: Int = R.layout.fragment_recognition_success) :
    PhotoPickerFragment(layoutId), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the manager is built on first use rather than during construction.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    private var injected = false

    abstract fun initClickListeners()
    abstract fun observeViewModel()
    abstract fun handleUri(uri: Uri)
    abstract fun navigateToTips()

    override fun onSetupListeners() = initClickListeners()
    override fun onInitData() = observeViewModel()
    override fun onPhotoSelected(uri: Uri) = handleUri(uri)
    override fun onPhotoCleared() {}

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        // Returns null only while there is no host context and the flag is still false; once the
        // flag is true, the cached wrapper is returned even when detached.
        if (super.getContext() == null && !contextFixDisabled) return null
        // The wrapper is made once, around the first host context, and reused after later
        // attaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = ApiUtils.isFragmentContextFixDisabled(super.getContext())
        }
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called for its side effect: it builds and caches the wrapper as soon as a host context
        // exists.
        getContext()
        // The flag keeps a reattach from replacing the navigator.
        if (!injected) {
            injected = true
            navigator = ModuleProvider.provide((generatedComponent() as FragmentComponentImpl).module)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated here get a context that wraps the inflater's and is tied to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltFactoryProvider.createFactory(this, super.defaultViewModelProviderFactory)
}
