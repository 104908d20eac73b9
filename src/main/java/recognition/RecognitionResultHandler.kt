/*
 * Forwards observed values to the fragment as navigation, progress visibility or error display.
 * The action fixed at construction decides how the value is cast, so each instance must observe a
 * source of the matching type.
 */
package recognition

import androidx.core.os.bundleOf
import app.data.ApiError
import com.app.plant.domain.models.Plant
import com.app.plant.presentation.menu.recognitiondescription.RecognitionDescriptionFragment
import app.navigation.NavRoute

/**
 * Observer of the recognition description screen; [action] selects
 * 0 = plant added, 1 = progress, 2 = errors, anything else = open subscription.
 */
class RecognitionResultHandler(
    private val fragment: RecognitionDescriptionFragment,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // With this nullable cast, a null plant is still passed on under plantItem.
                val plant = value as Plant?
                fragment.navigator.navigate(NavRoute.RECOGNITION_DESCRIPTION_TO_ADD_MY_PLANT_CONGRATULATIONS, bundleOf("plantItem" to plant))
            }
            1 -> {
                // A null or non-Boolean value throws here.
                fragment.setProgressVisible(value as Boolean)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val errors = value as List<ApiError>
                fragment.showErrors(errors)
            }
            else -> {
                // The value is ignored; the subscription screen gets a fixed placement naming this
                // screen.
                fragment.navigator.navigate(NavRoute.RECOGNITION_DESCRIPTION_TO_SUBSCRIPTION, bundleOf("placement" to "plant_recognition_result_screen"))
            }
        }
    }
}
