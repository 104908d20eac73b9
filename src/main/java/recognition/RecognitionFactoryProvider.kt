/*
 * Supplies the host activity's default view model factory, so view models are created the way the
 * activity creates them.
 */
package recognition

import androidx.lifecycle.ViewModelProvider
import com.app.plant.presentation.menu.recognitiondescription.RecognitionDescriptionFragment

class RecognitionFactoryProvider(
    private val fragment: RecognitionDescriptionFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
