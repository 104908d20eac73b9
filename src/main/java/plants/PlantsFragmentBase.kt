package plants

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.chats.BaseFragment
import app.di.provider.ModuleProvider
import app.di.provider.PlantDescriptionComponentImpl
import app.util2.ApiUtils
import app.viewmodel.HiltFactoryProvider
import com.google.android.material.snackbar.Snackbar
import com.laraun.plantapp.R
import com.app.plant.databinding.FragmentPlantsBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the my-plants screen: its component, the wrapped context, the navigator injected once on
 * attach, the view models' factory, and the screen's snacks, state and dialogs.
 */
abstract class PlantsFragmentBase : BaseFragment(R.layout.fragment_plants), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    private var contextFixDisabled = false
    private var injected = false

    abstract val binding: FragmentPlantsBinding

    abstract fun observeViewModel()

    abstract fun setupListeners()

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) return null
        ensureContextWrapper()
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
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

    override fun onInitData() = observeViewModel()

    override fun onSetupListeners() = setupListeners()

    fun showSnack(message: String, anchor: View? = null) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).setAnchorView(anchor).show()
    }

    fun handleDataLoaded(child: Int) {
        binding.vfState.displayedChild = child
    }

    fun handleEmptyData(child: Int, message: String?) {
        binding.vfState.displayedChild = child
        message?.let { showSnack(it) }
    }

    fun showLoadingDialog(message: String) = showProgress()

    fun hideLoading() = hideProgress()

    fun showConfirmationDialog(
        title: String,
        body: String,
        positiveText: String,
        accountDeletion: Boolean,
        positiveCallback: () -> Unit,
        showNegativeButton: Boolean,
        cancelable: Boolean,
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(body)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { _, _ -> positiveCallback() }
            .apply { if (showNegativeButton) setNegativeButton(android.R.string.cancel, null) }
            .show()
    }

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = ApiUtils.isFragmentContextFixDisabled(super.getContext())
        }
    }
}
