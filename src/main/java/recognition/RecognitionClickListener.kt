package recognition

import android.view.View
import androidx.lifecycle.viewModelScope
import app.plant.recognition.recognizePlantCoroutine
import com.app.plant.presentation.menu.recognitiondescription.RecognitionDescriptionFragment
import kotlinx.coroutines.launch

/**
 * Click listener of the recognition description screen; [action] selects
 * 0 = navigate back, anything else = add the recognized plant.
 */
class RecognitionClickListener(
    private val fragment: RecognitionDescriptionFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.navigator.navigateBack()
            else -> {
                val viewModel = fragment.recognitionViewModel
                val plant = fragment.args.plantItem
                // The add runs only when isReady() allows it; otherwise the click does
                // nothing.
                if (viewModel.isReady()) {
                    // Launched in viewModelScope, so the add is cancelled if the view model is
                    // cleared.
                    viewModel.viewModelScope.launch {
                        recognizePlantCoroutine(viewModel, plant)
                    }
                }
            }
        }
    }
}
