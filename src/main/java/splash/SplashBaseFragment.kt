/*
 * Gives subclasses the activity-scoped PlantsSyncViewModel and the base navigator, and runs
 * observeViewModel from the data hook.
 */
package splash

import androidx.fragment.app.activityViewModels
import app.navigation.Navigator
import app.plants.PlantsSyncViewModel
import app.presentation.HiltFragment
import com.laraun.plantapp.R

/** Base of the splash screen: the shared sync model, its navigator, and the view model observed once the view exists. */
abstract class SplashBaseFragment : HiltFragment(R.layout.fragment_splash) {
    /**
     * A Lazy: the view model is created on first access and shared with the other fragments of the
     * same activity.
     */
    val plantsSyncViewModel = activityViewModels<PlantsSyncViewModel>()

    abstract fun observeViewModel()

    fun navigator(): Navigator = navigator

    override fun onInitData() = observeViewModel()
}
