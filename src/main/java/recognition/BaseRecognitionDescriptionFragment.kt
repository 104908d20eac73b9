/*
 * Forwards the view, listener and data hooks to initViews, initClickListeners and
 * observeViewModel; the base decides when and in what order they run.
 */
package recognition

import app.presentation.HiltFragment
import com.laraun.plantapp.R

/** Base of the recognized plant's description screen: the Hilt-shaped screen base and the screen's hooks. */
abstract class BaseRecognitionDescriptionFragment : HiltFragment(R.layout.fragment_recognition_description) {
    abstract fun initViews()
    abstract fun initClickListeners()
    abstract fun observeViewModel()

    override fun onInitViews() = initViews()
    override fun onSetupListeners() = initClickListeners()
    override fun onInitData() = observeViewModel()
}
