package recognition

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.chats.BaseFragment
import app.di.provider.ModuleProvider
import app.di.provider.PlantDescriptionComponentImpl
import app.util2.ApiUtils
import app.viewmodel.HiltFactoryProvider
import com.laraun.plantapp.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the recognized plant's description screen: its component, the wrapped context, the
 * navigator injected once on attach, the view models' factory, and the screen's hooks.
 */
abstract class BaseRecognitionDescriptionFragment : BaseFragment(R.layout.fragment_recognition_description),
    GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    private var injected = false

    abstract fun initViews()
    abstract fun initClickListeners()
    abstract fun observeViewModel()

    override fun onInitViews() = initViews()
    override fun onSetupListeners() = initClickListeners()
    override fun onInitData() = observeViewModel()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) return null
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = ApiUtils.isFragmentContextFixDisabled(super.getContext())
        }
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getContext()
        if (!injected) {
            injected = true
            navigator = ModuleProvider.provide((generatedComponent() as PlantDescriptionComponentImpl).module)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltFactoryProvider.createFactory(this, super.defaultViewModelProviderFactory)
}
