/*
 * Routes a one-argument callback to one of several plant actions, chosen by the kind value fixed
 * at construction. invoke casts its argument to Plant and the bound receiver to the fragment type
 * that kind expects. It then opens a plant description, shows a delete dialog, or starts a
 * recognition coroutine. The two private extensions build the navigation bundle under "plantItem"
 * and "referrer". If receiver and kind do not match, the cast throws ClassCastException.
 */
package app.callbacks

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.clicks.FragmentClickListener
import app.dialog.DeleteCollectionDialog
import app.listeners.SimpleClickListener
import app.navigation.NavRoute
import app.navigation.NavigatorImpl
import app.plant.recognition.recognizePlantCoroutine
import app.plant.recognition.recognizePlantFallbackCoroutine
import com.app.plant.domain.models.Plant
import com.app.plant.presentation.menu.plants.PlantsFragment
import com.app.plant.presentation.menu.recognition.RecognitionSuccessFragment
import com.app.plant.presentation.menu.search.SearchFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/** Bound callable reference; [kind] selects which receiver method is invoked. */
class PlantActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

    /**
     * Any kind other than 4 to 11 falls through to else and opens the plant with the
     * "search_result" referrer.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Sets isPlantDaily on the caller's own Plant object before navigating, so the change
        // outlives this call.
        4 -> {
            val plant = value as Plant
            val fragment = receiver as PlantsFragment
            plant.isPlantDaily = true
            fragment.navigateToPlantDescription(plant)
            Unit
        }
        5 -> {
            (receiver as PlantsFragment).navigateToPlantDescription(value as Plant)
            Unit
        }
        6 -> {
            val plant = value as Plant
            val fragment = receiver as PlantsFragment
            // Both listeners are attached before show, so the dialog's buttons are wired as soon
            // as it appears.
            val deleteListener = FragmentClickListener(fragment, plant, 27, false)
            val cancelListener = SimpleClickListener(12)
            val dialog = DeleteCollectionDialog()
            dialog.deleteOnClickListener = deleteListener
            dialog.cancelOnClickListener = cancelListener
            // Uses the child fragment manager, so the dialog belongs to this fragment rather than
            // the activity.
            dialog.show(fragment.childFragmentManager, "showDeletePlantDialog")
            Unit
        }
        7 -> {
            val plant = value as Plant
            val viewModel = (receiver as RecognitionSuccessFragment).photoViewModel
            // When isReady is false the tap does nothing; the launched coroutine is cancelled if
            // the view model is cleared.
            if (viewModel.isReady()) {
                viewModel.viewModelScope.launch { recognizePlantCoroutine(viewModel, plant) }
            }
            Unit
        }
        8 -> {
            val plant = value as Plant
            val viewModel = (receiver as RecognitionSuccessFragment).photoViewModel
            // Same guard as kind 7, but this branch runs the fallback recognition routine.
            if (viewModel.isReady()) {
                viewModel.viewModelScope.launch { recognizePlantFallbackCoroutine(viewModel, plant) }
            }
            Unit
        }
        9 -> {
            (receiver as RecognitionSuccessFragment).navigateToPlantDescription(value as Plant)
            Unit
        }
        // Kinds 10, 11 and else share one helper and differ only in the referrer string.
        10 -> {
            (receiver as SearchFragment).toPlantDescriptionFragment(value as Plant, "popular")
            Unit
        }
        11 -> {
            (receiver as SearchFragment).toPlantDescriptionFragment(value as Plant, "recommended_for_you")
            Unit
        }
        else -> {
            (receiver as SearchFragment).toPlantDescriptionFragment(value as Plant, "search_result")
            Unit
        }
    }

    private fun RecognitionSuccessFragment.navigateToPlantDescription(plant: Plant) {
        val bundle = bundleOf("plantItem" to plant, "referrer" to "recognition_result_screen")
        (navigator as NavigatorImpl).navigate(
            if (plant.isFavorite == true) {
                NavRoute.RECOGNITION_SUCCESS_TO_PLANT_DESCRIPTION
            } else {
                NavRoute.RECOGNITION_SUCCESS_TO_RECOGNITION_DESCRIPTION
            },
            bundle
        )
    }

    /**
     * Unlike the recognition helper, this passes the fragment itself to navigateFrom.
     */
    private fun SearchFragment.toPlantDescriptionFragment(plant: Plant, referrer: String) {
        (navigator as NavigatorImpl).navigateFrom(
            this,
            NavRoute.MENU_TO_PLANT_DESCRIPTION,
            bundleOf("plantItem" to plant, "referrer" to referrer)
        )
    }
}
