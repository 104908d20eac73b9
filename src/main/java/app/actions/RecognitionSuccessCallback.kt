/*
 * Turns observed values into changes on the recognition success screen: the photo, the retake
 * prompts, the result list and its title, progress, errors, or navigation to other screens. The id
 * is fixed at construction, so one instance serves one observable and every call runs the same
 * branch. The result list adapter is built from delegates wired to fragment methods, kept on the
 * fragment and reused for later lists.
 */
package app.actions

import android.view.View
import androidx.core.os.bundleOf
import app.adapters.DelegatesAdapter
import app.callbacks.PlantActionHandler
import app.data.ApiError
import app.data.ListItem
import coil.load
import app.navigation.NavRoute
import app.navigation.NavigatorImpl
import app.recognition.adapter.RecognitionSuccessDelegate
import app.recognition.adapter.RecognitionTipsDelegate
import com.app.plant.domain.models.Plant
import com.app.plant.presentation.menu.recognition.RecognitionSuccessFragment
import com.laraun.plantapp.R
import java.io.File

/** Handles values observed by [RecognitionSuccessFragment]; [id] selects the handler. */
class RecognitionSuccessCallback(
    val fragment: RecognitionSuccessFragment,
    val id: Int
) : (Any?) -> Unit {

    /**
     * The type of value depends on id: 0 File?, 2 Plant?, 3 List, 4 List<ApiError>, 7 Int, 9
     * Boolean. The other ids ignore it.
     */
    override fun invoke(value: Any?) {
        // Ids outside 0..10 fall to the else branch; branches 1, 10 and else all drive the same
        // two retake buttons and title.
        when (id) {
            0 -> {
                // A null value passes the nullable cast and goes to load as is; a value of any
                // other type throws ClassCastException.
                val file = value as File?
                fragment.binding.plantImage.load(file)
            }
            // Shows both retake buttons; branch 10 and the else branch each hide one of them
            // again.
            1 -> {
                fragment.binding.retakeFail.visibility = View.VISIBLE
                fragment.binding.retakeSuccess.visibility = View.VISIBLE
                fragment.binding.retakeTitle.setText(R.string.recognition_message)
            }
            2 -> {
                // A null plant is still put under plantItem in the navigation arguments.
                val plant = value as Plant?
                (fragment.navigator as NavigatorImpl).navigateWithArgs(
                    NavRoute.RECOGNITION_SUCCESS_TO_ADD_MY_PLANT_CONGRATULATIONS,
                    bundleOf("plantItem" to plant)
                )
            }
            // Null or empty lists are skipped, so the list keeps showing what it had.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ListItem>?
                if (!list.isNullOrEmpty()) {
                    // The adapter is created on the first non-empty result
                    if (fragment.binding.result.adapter == null) {
                        // Bound references to the fragment's add (kind 7), remove (8) and open (9)
                        // handlers of PlantActionHandler.
                        val owner = RecognitionSuccessFragment::class.java
                        // JVM method descriptor for a method that takes one Plant and returns
                        // nothing, appended to each method name below.
                        val plantSignature = "(Lcom/app/plant/domain/models/Plant;)V"
                        val successDelegate = RecognitionSuccessDelegate(
                            PlantActionHandler(1, fragment, owner, "addMyPlant", "addMyPlant$plantSignature", 0, 7),
                            PlantActionHandler(1, fragment, owner, "deleteMyPlant", "deleteMyPlant$plantSignature", 0, 8),
                            PlantActionHandler(1, fragment, owner, "openPlantDescription", "openPlantDescription$plantSignature", 0, 9)
                        )
                        // Zero-argument reference to showTips, bound to this fragment and passed
                        // to the tips delegate.
                        val showTips = ShowTipsReference(
                            0,
                            fragment,
                            RecognitionSuccessFragment::class.java,
                            "showTips",
                            "showTips()V",
                            0
                        )
                        val delegates = listOf(successDelegate, RecognitionTipsDelegate(showTips))
                        // Kept on the fragment so later lists reuse this adapter instead of
                        // building a new one.
                        fragment.listAdapter = DelegatesAdapter(delegates)
                        fragment.binding.result.adapter = fragment.listAdapter
                    }
                    // The lambda is passed to submitList together with the list and scrolls the
                    // result view back to its first item without animation.
                    fragment.listAdapter?.submitList(list) { fragment.binding.result.scrollToPosition(0) }
                }
            }
            // A null list makes !! throw NullPointerException before showErrors runs.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val errors = value as List<ApiError>?
                fragment.showErrors(errors!!)
            }
            // The navigator must be a NavigatorImpl, or the cast throws; branches 2 and 8 rely on
            // the same cast.
            5 -> {
                (fragment.navigator as NavigatorImpl).navigateWithArgs(
                    NavRoute.RECOGNITION_SUCCESS_TO_SUBSCRIPTION,
                    bundleOf("placement" to "plant_recognition_result_screen")
                )
            }
            6 -> {
                // Animated scroll to the top; this branch does not read the value.
                fragment.binding.result.smoothScrollToPosition(0)
            }
            7 -> {
                // The count both picks the plural form and fills its format argument, so 1 gives
                // the singular string with 1 inserted; null throws.
                val count = (value as Int?)!!
                fragment.binding.resultTitle.text =
                    fragment.resources.getQuantityString(R.plurals.recognition_found, count, count)
            }
            8 -> {
                (fragment.navigator as NavigatorImpl).navigateTo(NavRoute.RECOGNITION_SUCCESS_TO_RECOGNITION_FAIL)
            }
            9 -> {
                // The value must be a non-null Boolean, since !! throws on null.
                val visible = value as Boolean?
                fragment.setProgressVisible(visible!!)
            }
            // Hides only the success retake button; the fail button keeps whatever visibility
            // branch 1 gave it.
            10 -> {
                fragment.binding.retakeSuccess.visibility = View.GONE
                fragment.binding.retakeTitle.setText(R.string.recognition_success_feedback)
            }
            else -> {
                // Hides only the fail retake button and shows the same feedback title as branch
                // 10.
                fragment.binding.retakeFail.visibility = View.GONE
                fragment.binding.retakeTitle.setText(R.string.recognition_success_feedback)
            }
        }
    }
}
