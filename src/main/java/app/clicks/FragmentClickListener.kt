/*
 * Handles a delete click on the plants screen by starting the plant-removal coroutine in that
 * screen's view model scope.
 */
package app.clicks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.app.plant.domain.models.Plant
import com.app.plant.presentation.menu.plants.PlantsFragment
import kotlinx.coroutines.launch
import plants.RemovePlantCoroutine

/** A click bound to a screen and an item; kind 27 (my plants' delete dialog) deletes the plant. */
class FragmentClickListener(val fragment: Fragment, val item: Any?, val kind: Int, val flag: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The fragment must be a PlantsFragment and the item a Plant; otherwise the casts throw
        // ClassCastException.
        val viewModel = (fragment as PlantsFragment).plantsViewModel
        // viewModelScope outlives the view, so the removal continues after the screen closes
        // unless the view model is cleared.
        viewModel.viewModelScope.launch { RemovePlantCoroutine(viewModel, item as Plant).invoke(this) }
    }
}
