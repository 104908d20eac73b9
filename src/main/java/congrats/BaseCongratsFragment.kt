/*
 * onInitViews calls setupViews and onSetupListeners calls setupListeners, so a subclass supplies
 * both bodies rather than overriding the hooks.
 */
package congrats

import com.laraun.plantapp.R
import app.presentation.HiltFragment

/** Base of the "plant added" screen: its hooks, run by the base fragment once the view exists. */
abstract class BaseCongratsFragment : HiltFragment(R.layout.fragment_add_my_plant_congratulations) {
    abstract fun setupListeners()

    abstract fun setupViews()

    override fun onInitViews() = setupViews()

    override fun onSetupListeners() = setupListeners()
}
