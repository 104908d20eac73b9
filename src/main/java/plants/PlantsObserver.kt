/*
 * Pushes LiveData values from the plants view model into the fragment. Kind 0 toggles progress, 1
 * fills the daily plant card, 2 opens a plant's description, 3 shows the plant list or the
 * fallback views, and any other kind shows errors. Each value arrives as Any? and is cast to the
 * type its kind expects, so every observer must be registered on the LiveData that matches its
 * kind.
 */
package plants

import app.adapters.DelegatesAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.laraun.plantapp.R
import app.data.ApiError
import app.data.ListItem
import com.app.plant.domain.models.Plant
import com.app.plant.presentation.menu.plants.PlantsFragment
import app.adapters.FavoriteAdapterDelegate
import app.adapters.PlantAdapterDelegate
import app.adapters.PlantOfTheDayAdapterDelegate

// One observer class serves several LiveData of the fragment; kind selects which one
public class PlantsObserver(
    val fragment: PlantsFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null loading value throws at the !! below.
                val loading = value as Boolean?
                fragment.setProgressVisible(loading!!)
            }

            1 -> {
                val plant = value as Plant?
                if (plant != null) {
                    // A null plant leaves the card showing its previous contents.
                    fragment.binding.dailyPlant.title.text = plant.title
                    fragment.binding.dailyPlant.latin.text = plant.latin
                    // mock_flower is shown when the image load fails or when imagePlantDaily is
                    // null.
                    fragment.binding.dailyPlant.image.load(plant.imagePlantDaily) {
                        error(R.drawable.mock_flower)
                        fallback(R.drawable.mock_flower)
                    }
                }
            }

            2 -> {
                val plant = value as Plant?
                if (plant != null) {
                    fragment.navigateToPlantDescription(plant)
                }
            }

            3 -> {
                val plants = (value as List<ListItem>?)!!
                // The list view is used only with three or more items; a list of two or fewer is
                // hidden.
                if (plants.size > 2) {
                    // The adapter and layout manager are built once, on the first list longer than
                    // two items, and later emissions reuse them.
                    if (fragment.binding.list.adapter == null) {
                        fragment.adapter = DelegatesAdapter(listOf(PlantOfTheDayAdapterDelegate(fragment::openDailyPlant), PlantAdapterDelegate(), FavoriteAdapterDelegate(fragment::openFavoritePlant, fragment::showDeletePlantDialog)))
                        fragment.binding.list.layoutManager = LinearLayoutManager(fragment.requireContext())
                        fragment.binding.list.adapter = fragment.adapter
                        // Clearing the item animator turns off RecyclerView's default change
                        // animations on updates.
                        fragment.binding.list.itemAnimator = null
                    }
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.submitList(plants)
                    }
                    fragment.binding.dailyPlant.getRoot().visibility = View.GONE
                    fragment.binding.emptyState.getRoot().visibility = View.GONE
                    fragment.binding.list.visibility = View.VISIBLE
                } else {
                    // Short lists fall back to the standalone daily plant card
                    fragment.binding.dailyPlant.getRoot().visibility = View.VISIBLE
                    fragment.binding.emptyState.getRoot().visibility = View.VISIBLE
                    fragment.binding.list.visibility = View.GONE
                }
            }

            else -> {
                val errors = (value as List<ApiError>?)!!
                fragment.showErrors(errors)
            }
        }
    }
}
