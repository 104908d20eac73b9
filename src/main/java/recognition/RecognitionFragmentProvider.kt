package recognition

import com.app.plant.presentation.menu.recognitiondescription.RecognitionDescriptionFragment

/**
 * Provider for the fragment's view model and arguments; [action] selects
 * 0 = activity view model store, 1 = activity creation extras, anything else = fragment arguments.
 */
class RecognitionFragmentProvider(
    private val fragment: RecognitionDescriptionFragment,
    private val action: Int,
) : () -> Any {
    /**
     * Null fragment arguments throw IllegalStateException instead of returning null.
     */
    override fun invoke(): Any {
        return when (action) {
            // Activity scope, so the view model is shared across the activity rather than tied to
            // this fragment.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
