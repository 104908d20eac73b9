package splash

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di.provider.ModuleProvider
import app.di.provider.PlantDescriptionComponentImpl
import app.navigation.Navigator
import app.navigation.NavigatorImpl
import app.plants.PlantsSyncViewModel
import app.util2.ApiUtils
import app.viewmodel.HiltFactoryProvider
import com.laraun.plantapp.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the splash screen: its component, the wrapped context, the navigator injected once on
 * attach, and the view models' factory; subclasses observe their view model once the view exists.
 */
abstract class SplashBaseFragment : Fragment(R.layout.fragment_splash), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    private var navigator: Navigator? = null

    val plantsSyncViewModel = activityViewModels<PlantsSyncViewModel>()

    abstract fun observeViewModel()

    fun navigator(): Navigator = navigator!!

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) return null
        ensureContextWrapper()
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (navigator == null) {
            navigator = ModuleProvider.provide((generatedComponent() as PlantDescriptionComponentImpl).module)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltFactoryProvider.createFactory(this, super.defaultViewModelProviderFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (navigator() as NavigatorImpl).navController = NavHostFragment.findNavController(this)
        observeViewModel()
    }

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = ApiUtils.isFragmentContextFixDisabled(super.getContext())
        }
    }
}
