/*
 * Maps HiltFragment's three hooks to abstract sign-in methods; the view hook does nothing but
 * report the screen as shown.
 */
package app.login

import androidx.fragment.app.activityViewModels
import app.plants.PlantsSyncViewModel
import app.presentation.HiltFragment
import com.laraun.plantapp.R

/** Base of the sign-in screen: the screen wires its views and observers and reports being shown. */
abstract class BaseSignInFragment : HiltFragment(R.layout.fragment_sign_in) {
    /**
     * activityViewModels scopes it to the activity, so other fragments there get the same
     * instance.
     */
    val plantsSyncViewModel by activityViewModels<PlantsSyncViewModel>()

    abstract fun setupListeners()

    abstract fun setupObservers()

    abstract fun trackScreenShown()

    override fun onInitViews() = trackScreenShown()

    override fun onInitData() = setupObservers()

    override fun onSetupListeners() = setupListeners()
}
