/*
 * Routes HiltFragment's view, data and listener hooks to three abstract methods that each subclass
 * must supply. Observing the view model happens in the data hook.
 */
package app.home

import com.laraun.plantapp.R
import app.presentation.HiltFragment

/** Base of the explore screen: its hooks, run by the base fragment once the view exists. */
abstract class BaseSearchFragment : HiltFragment(R.layout.fragment_search) {
    abstract fun initViews()

    abstract fun initClickListeners()

    abstract fun observeViewModel()

    override fun onInitViews() = initViews()

    override fun onInitData() = observeViewModel()

    override fun onSetupListeners() = initClickListeners()
}
