/*
 * Routes the base hooks: view setup tracks the screen and then starts the preview, data setup
 * observes, listener setup wires clicks, and the postpone delay is the subclass's transition
 * duration.
 */
package subscription

import androidx.fragment.app.activityViewModels
import app.navigation.Navigator
import app.plants.PlantsSyncViewModel
import app.presentation.HiltFragment
import com.laraun.plantapp.R

/** Base of the paywall: the screen shows itself, starts its preview, observes and wires its buttons. */
abstract class SubscriptionBaseFragment : HiltFragment(R.layout.fragment_subscription) {
    /**
     * The same activity-scoped PlantsSyncViewModel class as the splash base, so both screens share
     * one instance within an activity; it is created lazily.
     */
    val syncManager = activityViewModels<PlantsSyncViewModel>()

    abstract fun setClickListeners()

    abstract fun observeViewModel()

    abstract fun trackPremiumScreenShown()

    abstract fun getTransitionDuration(): Long

    abstract fun playPreview()

    fun navigator(): Navigator = navigator

    override fun onInitViews() {
        trackPremiumScreenShown()
        playPreview()
    }

    override fun onInitData() = observeViewModel()

    override fun onSetupListeners() = setClickListeners()

    override fun getPostponeDelay() = getTransitionDuration()
}
