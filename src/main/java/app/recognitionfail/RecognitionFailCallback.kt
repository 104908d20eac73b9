/*
 * Routes each observed value by the fixed id; other ids ignore the value and only navigate. A
 * non-List for id 0 or a non-Boolean for id 1 throws ClassCastException.
 */
package app.recognitionfail

import app.data.ApiError
import app.navigation.NavRoute
import com.app.plant.presentation.menu.recognitionfail.RecognitionFailFragment

/** Values observed by the fail screen: 0 errors, 1 loading, else plants found in a new photo. */
class RecognitionFailCallback(private val fragment: RecognitionFailFragment, private val id: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (id) {
            0 -> fragment.showErrors(value as List<ApiError>)
            1 -> fragment.setProgressVisible(value as Boolean)
            else -> fragment.navigator.navigate(NavRoute.RECOGNITION_FAIL_TO_RECOGNITION_SUCCESS)
        }
    }
}
